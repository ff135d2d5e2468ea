package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet

/**
 * The city of the current location, which the weather screen hands to the city list and city
 * search as "myLocationCityName".
 */
class ReverseGeocodeCallback(private val activity: WeatherActivity) : WeatherClient.WeatherCallback<CityBeanNet> {
    override fun onSuccess(data: CityBeanNet?) {
        activity.searchText = data?.name
    }

    /**
     * Without a city the name stays as it was; the location's page finds its city itself.
     */
    override fun onError() {
    }
}
