package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity

/**
 * The banner of the city list: once it loads, it takes the place of the app's own ad.
 */
class CityListBannerCallback(private val activity: CityListActivity) : AdListenerAdapter() {

    // On failure the app's own ad stays in the banner's place.
    override fun onAdFailedToLoad(error: AdLoadError?) {
    }

    override fun onAdLoaded(result: AdLoadResult<AdView>) {
        activity.binding.adsCityList.unifiedNativeAdViewAd.visibility = View.GONE
        activity.binding.rlCityListAdsRoot.visibility = View.VISIBLE
    }
}
