package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity

/**
 * The banner of the current location screen: once it loads, it takes the place of the app's own ad.
 */
class CurrentLocationBannerCallback(private val activity: CurrentLocationActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsCurrentLocation.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlCurrentLocationAdsBanner.visibility = View.VISIBLE
    }
}
