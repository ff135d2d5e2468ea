package com.dalronor.maps.driving.directions.routeplanner

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Location updates of the emergency screen. Every fix refreshes the shared position, its
 * coordinates and its address; the first one also looks up the country, whose emergency numbers
 * then head the contact list.
 */
class LocationPermissionCallback(private val activity: EmergencyActivity) : LocationResultCallback {
    private var countryRequested = false

    override fun onLocationChanged(location: Location?) {
        if (location == null) return
        activity.currentLatLng = LatLng(location.latitude, location.longitude)
        activity.binding.tvCoor.text = CoordinateFormatter.format(location.latitude, location.longitude)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.resolveAddress(location)
        }
        if (!countryRequested) {
            countryRequested = true
            activity.geocodeLocation(location)
        }
    }
}
