package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity

/**
 * The rectangle ad of the city search: once it loads, it covers the app's own ad.
 */
class SearchCityBannerCallback(private val activity: SearchCityActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    // INVISIBLE rather than GONE keeps the promo's space, so the rectangle shows in place.
    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.nativeAdAddCity.clAdWeather.visibility = View.INVISIBLE
    }
}
