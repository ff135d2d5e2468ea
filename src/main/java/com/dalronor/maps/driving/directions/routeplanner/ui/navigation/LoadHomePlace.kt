/*
 * Reads the stored home location on the IO dispatcher and returns it, or a placeholder built from
 * the activity's string resources when none is stored; both get the home icon. A found home sets
 * the activity's shared hasSavedPlaces flag and logs an analytics event.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import kotlinx.coroutines.Dispatchers
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadHomePlace(activity: SavedPlacedActivity): LocationBean {
    val homePlace =
        async(Dispatchers.IO) {
            AppDataHelper.getHomeLocation()
        }

    val retHome = homePlace.await()
    val returnData =
        if (retHome == null) {
            LocationBean().apply {
                savedName = (activity.getString(R.string.home))
                savedPlace = (activity.getString(R.string.add_home_desc))
            }
        } else {
            activity.hasSavedPlaces = true
            Analytics.logEvent("saved_places_page_display", "with_home_address")
            retHome
        }
    returnData.locationIcon = R.drawable.ic_saved_place_item_home

    // The flag is read after this call's own update, so it is false only if no home was found and
    // nothing had set it before.
    if (!activity.hasSavedPlaces) {
        Analytics.logEvent("saved_places_page_display", "without_places")
    }

    return returnData
}
