package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity

/**
 * The banner of the subway map screen: once it loads, it takes the place of the app's own ad.
 */
class SubwayAdListener(private val activity: SubwayMapActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsSubway.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlSubwayAdsBanner.visibility = View.VISIBLE
    }
}
