package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lookup runs on IO, and only index 0, the country center, sets the camera target.
 */
suspend fun NavigationActivity.recordCountryLatLngIfNeed() {
    val latLngBounds = withContext(Dispatchers.IO) {
        dbLatLngArrOfCountry()
    }
    pendingCameraTarget = latLngBounds[0]
    moveCameraToTarget()
}
