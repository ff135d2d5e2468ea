package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherCallbackImpl(private val fragment: WeatherFragment) : WeatherRequest.WeatherCallback {
    override fun onSuccess(t: Any?) {
        val weatherData = t as OpenWeatherDataBean?
        if (weatherData != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                loadWeatherDetails(fragment,weatherData)
            }
            AppDataHelper.runOnMainThread(UpdateWeatherUiRunnable(fragment, weatherData))
        }
    }

    override fun onError() {
        AppDataHelper.runOnMainThread(ShowErrorRunnable(fragment))
    }
}
