package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity

/**
 * The banner of the main screen: once it loads, it takes the place of the app's own ad.
 */
class AdBannerCallback(private val activity: MainActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsMain.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlMainAdsBanner.visibility = View.VISIBLE
    }
}
