package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity

/**
 * The banner of the daily forecast: once it loads, it takes the place of the app's own ad.
 */
class AdLoadedCallback(private val activity: DailyForecastActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsDaily.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlDailyAdsBanner.visibility = View.VISIBLE
    }
}
