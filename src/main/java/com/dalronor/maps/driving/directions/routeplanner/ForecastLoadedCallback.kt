package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean

/**
 * The forecast for the daily forecast screen, turned into its day rows.
 */
class ForecastLoadedCallback(private val activity: DailyForecastActivity) : WeatherClient.WeatherCallback<ForecastBean> {
    override fun onSuccess(data: ForecastBean?) {
        ForecastRefreshRunnable(activity, data).run()
    }

    /**
     * The screen keeps its empty list.
     */
    override fun onError() {
    }
}
