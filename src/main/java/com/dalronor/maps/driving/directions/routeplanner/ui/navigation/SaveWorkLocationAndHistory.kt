/*
 * Stores one picked location in two places through AppDataHelper: as the saved work location and
 * as a new search history entry.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean

/**
 * Persists the location beans picked on the search page.
 */
internal fun SearchLocationActivity.saveWorkLocationAndHistory(
    locationBean: LocationBean,
    searchLocationBean: SearchLocationBean
) {
    AppDataHelper.saveWorkLocation(locationBean)
    // History receives the search bean, not the location bean saved just above.
    AppDataHelper.addHistoryLocation(searchLocationBean)
}
