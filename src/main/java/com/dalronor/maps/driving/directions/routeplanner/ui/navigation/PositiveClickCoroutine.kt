package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

/**
 * Behavior of [SavedPlacedActivity] onPositiveClick: passes the location to
 * [AppDataHelper.updateSavedPlace].
 */
fun runPositiveClick(locationBean: LocationBean) {
    // Passes the bean on unchanged, on the caller's thread, with no dispatcher chosen.
    AppDataHelper.updateSavedPlace(locationBean)
}
