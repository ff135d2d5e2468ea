package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import kotlinx.coroutines.Dispatchers
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadHistoryPlaces(activity: SavedPlacedActivity): List<LocationBean>  {
    val historyPlaces =
        async(Dispatchers.IO) {
            AppDataHelper.getSavedPlaces()
        }

    val retList = historyPlaces.await()

    // The flag and event depend on the loaded history places; retList is returned
    // unchanged either way.
    if (retList.isNotEmpty()) {
        activity.popupShowing = true
        Analytics.logEvent("saved_places_page_display", "with_other_address")
    }

    return retList
}
