package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.reverseGeocode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A tap on the map picks that point as the place: the search marker moves there, and its address
 * is looked up off the main thread and shown on the place sheet.
 */
class MapClickListener(private val activity: NavigationActivity) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        activity.markerLatLng = latLng
        activity.searchLocation = SearchLocationBean().apply {
            lat = latLng.latitude
            lon = latLng.longitude
        }
        // Only one search marker is kept.
        activity.searchMarker?.remove()
        activity.searchMarker = activity.map?.addMarker(
            MarkerOptions().position(latLng).icon(activity.getCurrentIcon()).anchor(0.5f, 0.5f)
        )
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.reverseGeocode(latLng)
        }
    }
}
