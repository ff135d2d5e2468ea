/*
 * Resolves an address for a point, copies it and the coordinates into searchLocation when that is
 * non-null, then switches to the main dispatcher because showSearchText updates views.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NavigationActivity.reverseGeocode(latLng: LatLng) {
    val address = AppDataHelper.getAddressFromLocation(this, latLng.latitude, latLng.longitude)
    searchLocation?.display_name = address
    searchLocation?.lat = latLng.latitude
    searchLocation?.lon = latLng.longitude
    withContext(Dispatchers.Main) {
        showSearchText(address)
    }
}
