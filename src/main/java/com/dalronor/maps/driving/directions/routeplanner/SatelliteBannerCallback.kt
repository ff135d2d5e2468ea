package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SatelliteMapActivity

/**
 * The banner of the satellite map: once it loads, it takes the place of the app's own ad.
 */
class SatelliteBannerCallback(private val activity: SatelliteMapActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsSatellite.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlSatelliteAdsBanner.visibility = View.VISIBLE
    }
}
