/*
 * Hands back the Home location that AppDataHelper holds as a nullable LocationBean, for the
 * item-click path.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope

/** Reads the saved Home location for onItemClick. */
fun CoroutineScope.itemClickReadHome(): LocationBean? {
    // The scope receiver goes unused, so the read runs on the calling thread.
    return AppDataHelper.getHomeLocation()
}
