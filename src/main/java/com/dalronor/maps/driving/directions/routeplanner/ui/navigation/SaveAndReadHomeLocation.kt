/*
 * Saves the constructor's home location through AppDataHelper, then reads it back, so callers get
 * the stored value, which may be null.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

internal class SaveAndReadHomeLocation(private val locationBean: LocationBean) {
    suspend operator fun invoke(): LocationBean? {
        AppDataHelper.saveHomeLocation(locationBean)
        return AppDataHelper.getHomeLocation()

    }

}
