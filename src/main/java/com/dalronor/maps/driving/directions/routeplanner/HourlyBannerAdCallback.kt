package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.HourlyForecastActivity

/**
 * The banner of the hourly forecast: once it loads, it takes the place of the app's own ad.
 */
class HourlyBannerAdCallback(private val activity: HourlyForecastActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsHourly.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlHourlyAdsBanner.visibility = View.VISIBLE
    }
}
