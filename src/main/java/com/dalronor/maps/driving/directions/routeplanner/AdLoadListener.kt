package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.home.ExitActivity

/**
 * The banner of the exit screen: once it loads, it takes the place of the app's own ad.
 */
class AdLoadListener(private val activity: ExitActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsExit.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlExitAdsBanner.visibility = View.VISIBLE
    }
}
