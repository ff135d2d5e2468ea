package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean

/**
 * The forecast for a weather page's location: it widens today's high and low on the page.
 */
class WeatherFragmentForecastCallback(private val fragment: WeatherFragment) : WeatherClient.WeatherCallback<ForecastBean> {
    override fun onSuccess(data: ForecastBean?) {
        WeatherFragmentForecastRunnable(fragment, data).run()
    }

    override fun onError() {
        AppDataHelper.runOnMainThread(HideLoadingTask(fragment))
    }
}
