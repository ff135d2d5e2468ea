/*
 * Hands back the Work location that AppDataHelper holds as a nullable LocationBean, for the
 * item-click path.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope

/** Reads the saved Work location for onItemClick. */
fun CoroutineScope.itemClickReadWork(): LocationBean? {
    // runItemClick calls this inside an async block on Dispatchers.IO and awaits it.
    return AppDataHelper.getWorkLocation()
}
