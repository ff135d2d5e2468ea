package com.dalronor.maps.driving.directions.routeplanner

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalronor.maps.driving.directions.routeplanner.base.BaseMapActivity

/**
 * Follows the device on a route map: each fix becomes lastLatLng and moves the own-position marker
 * there, once the map is ready.
 */
class LocationReceiver(private val activity: BaseMapActivity) : LocationResultCallback {
    override fun onLocationChanged(location: Location?) {
        if (location == null) return
        val latLng = LatLng(location.latitude, location.longitude)
        activity.lastLatLng = latLng
        val map = activity.googleMap ?: return
        activity.currentMarker?.remove()
        activity.currentMarker = map.addMarker(
            MarkerOptions().position(latLng).icon(activity.markerIcon).anchor(0.5f, 0.5f)
        )
    }
}
