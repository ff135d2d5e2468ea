/*
 * Receives weather request results for WeatherFragment. On success with non-null data, it caches
 * the data and stores the coordinates on an IO coroutine in the fragment's lifecycleScope. At the
 * same time it posts WeatherUpdateRunnable to the main thread, and the two are not ordered against
 * each other. A null result does nothing, and an error posts ShowNoCityTask to the main thread.
 */
package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherCallbackImpl(private val fragment: WeatherFragment) : WeatherClient.WeatherCallback<Any?> {
    override fun onSuccess(data: Any?) {
        // This is a nullable cast without a type check, so a non-null object of another type
        // throws ClassCastException.
        val weatherData = data as OpenWeatherDataBean?
        if (weatherData != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                loadWeatherDetails(fragment,weatherData)
            }
            AppDataHelper.runOnMainThread(WeatherUpdateRunnable(fragment, weatherData))
        }
    }

    override fun onError() {
        AppDataHelper.runOnMainThread(ShowNoCityTask(fragment))
    }
}

/**
 * Caches fetched weather under the page's city and keeps its coordinates for the forecasts.
 */
fun loadWeatherDetails(fragment: WeatherFragment, weatherData: OpenWeatherDataBean) {
    // The cache key is whatever cityName the fragment holds when this coroutine runs.
    AppDataHelper.saveWeatherData(fragment.cityName, weatherData)
    fragment.location = LatLng(weatherData.coord.lat, weatherData.coord.lon)
}
