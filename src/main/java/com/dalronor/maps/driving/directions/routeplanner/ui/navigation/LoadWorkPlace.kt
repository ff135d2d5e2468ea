/*
 * Does the same as loadHomePlace for the work location: a read on the IO dispatcher, a placeholder
 * from resources when nothing is stored, and the work icon on the result. A found work place sets
 * the activity's shared hasSavedPlaces flag and logs an event, but no "without_places" event is
 * logged here.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import kotlinx.coroutines.Dispatchers
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadWorkPlace(activity: SavedPlacedActivity): LocationBean {
    val workPlace =
        async(Dispatchers.IO) {
            AppDataHelper.getWorkLocation()
        }

    val retWork = workPlace.await()

    val returnData =
        if (retWork == null) {
            LocationBean().apply {
                savedName = (activity.getString(R.string.work))
                savedPlace = (activity.getString(R.string.add_work_desc))
            }
        } else {
            activity.hasSavedPlaces = true
            Analytics.logEvent("saved_places_page_display", "with_work_address")
            retWork
        }

    returnData.locationIcon = R.drawable.ic_saved_place_item_work
    return returnData
}
