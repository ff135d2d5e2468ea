/*
 * Hands back the Work location that AppDataHelper holds as a nullable LocationBean, callable from
 * any coroutine scope.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope

/** Reads the saved Work location for onItemChildClick. */
fun CoroutineScope.itemChildClickReadWork(): LocationBean? {
    // The scope receiver goes unused, so the read runs on the calling thread.
    return AppDataHelper.getWorkLocation()
}
