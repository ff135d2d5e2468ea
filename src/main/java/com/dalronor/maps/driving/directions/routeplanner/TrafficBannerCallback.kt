package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.TrafficMapActivity

/**
 * The banner of the traffic map: once it loads, it takes the place of the app's own ad.
 */
class TrafficBannerCallback(private val activity: TrafficMapActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsTraffic.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlTrafficAdsBanner.visibility = View.VISIBLE
    }
}
