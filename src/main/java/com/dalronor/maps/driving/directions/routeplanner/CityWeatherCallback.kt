package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean

/**
 * Fresh weather for the saved cities, one after the other: each answer is kept with its city and
 * the next city is asked for, until the list is done or a request fails.
 */
class CityWeatherCallback(
    private val city: CityBeanNet,
    private val activity: CityListActivity
) : WeatherClient.WeatherCallback<OpenWeatherDataBean> {
    override fun onSuccess(data: OpenWeatherDataBean) {
        city.weatherData = data
        AppDataHelper.saveCity(city)
        AppDataHelper.runOnMainThread {
            activity.cityAdapter?.notifyDataSetChanged()
            val saved = activity.cityBeans.filter { it.canChoose }
            activity.currentCityIndex++
            if (activity.currentCityIndex < saved.size) {
                val next = saved[activity.currentCityIndex]
                WeatherClient.getCurrentWeatherByCity(next.name, next.country, CityWeatherCallback(next, activity))
            }
        }
    }

    /**
     * The city keeps the weather it was saved with.
     */
    override fun onError() {
    }
}
