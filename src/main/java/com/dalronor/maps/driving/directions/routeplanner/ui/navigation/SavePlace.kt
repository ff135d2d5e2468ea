/*
 * Inserts a place at the front of the saved list, so the newest comes first, and writes the whole
 * list back.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

import io.paperdb.Paper

fun NavigationActivity.savePlace(locationBean: LocationBean) {
    val locationList = AppDataHelper.getSavedPlaces()
    locationList.add(0, locationBean)
    Paper.book().write("savedPlaced", locationList)
}
