package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment

/**
 * Ends the loading state of a weather page whose request failed: the spinning icon of the host
 * and the page's pull-to-refresh. A page no longer shown does nothing.
 */
class HideLoadingTask(private val fragment: WeatherFragment) : Runnable {
    override fun run() {
        val activity = fragment.activity as? WeatherActivity ?: return
        activity.hideLoadingAnimation()
        fragment.binding.swipeWeather.isRefreshing = false
    }
}
