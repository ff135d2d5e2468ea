/*
 * Reads the saved places on the IO dispatcher, then, if there are any, marks the activity as
 * having saved places and logs a page-display event before returning the list.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import kotlinx.coroutines.Dispatchers
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadSavedPlaces(activity: SavedPlacedActivity): List<LocationBean>  {
    val savedPlacesDeferred =
        async(Dispatchers.IO) {
            AppDataHelper.getSavedPlaces()
        }

    // await suspends this coroutine until the IO read finishes, and an exception from
    // getSavedPlaces is rethrown here.
    val savedPlaces = savedPlacesDeferred.await()

    // The flag and event depend on the loaded saved places; savedPlaces is returned
    // unchanged either way.
    if (savedPlaces.isNotEmpty()) {
        activity.hasSavedPlaces = true
        Analytics.logEvent("saved_places_page_display", "with_other_address")
    }

    return savedPlaces
}
