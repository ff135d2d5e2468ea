package com.dalronor.maps.driving.directions.routeplanner

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import kotlinx.coroutines.launch

/**
 * The first location after the user allowed it on the weather screen: the pages are built again,
 * now with the current location's page first.
 */
class WeatherLocationCallback(private val activity: WeatherActivity) : LocationResultCallback {
    override fun onLocationChanged(location: Location?) {
        if (location == null) return
        AppDataHelper.stopLocationUpdates()
        activity.fragments.clear()
        activity.lifecycleScope.launch { activity.initPermission() }
    }
}
