/*
 * Looks up the device country's points off the main thread, then aims the camera at the centre
 * entry.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NavigationActivity.recordCountryLatLngIfNeed() {
    val countryLatLngs = withContext(Dispatchers.IO) {
        dbLatLngArrOfCountry()
    }
    pendingCameraTarget = countryLatLngs[0]
    moveCameraToTarget()
}
