package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment

/**
 * The city's weather could not be fetched by name: loading ends, and a page with nothing to show
 * shows the no-network panel with its refresh button.
 */
class ShowNoCityTask(private val fragment: WeatherFragment) : Runnable {
    override fun run() {
        HideLoadingTask(fragment).run()
        if (fragment.activity != null && fragment.weatherData == null) {
            fragment.binding.clWeatherNetwork.visibility = View.INVISIBLE
            fragment.binding.clWeatherNoNetwork.visibility = View.VISIBLE
        }
    }
}
