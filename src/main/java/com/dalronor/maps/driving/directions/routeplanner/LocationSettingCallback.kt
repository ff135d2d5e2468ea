package com.dalronor.maps.driving.directions.routeplanner

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity

/**
 * Keeps the search screen's current position for the route finder's start point. One fix is
 * enough, so the updates stop with it.
 */
class LocationSettingCallback(private val activity: SearchLocationActivity) : LocationResultCallback {
    override fun onLocationChanged(location: Location?) {
        if (location == null) return
        activity.currentLatLng = LatLng(location.latitude, location.longitude)
        AppDataHelper.stopLocationUpdates()
    }
}
