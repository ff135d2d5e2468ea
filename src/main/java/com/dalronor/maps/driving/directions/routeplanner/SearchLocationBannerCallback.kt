package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity

/**
 * The banner of the search screen: once it loads, it takes the place of the app's own ad.
 */
class SearchLocationBannerCallback(private val activity: SearchLocationActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsSearchLocation.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlSearchLocationAdsBanner.visibility = View.VISIBLE
    }
}
