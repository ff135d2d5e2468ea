/*
 * Saves the constructor's work location through AppDataHelper, then reads it back, so callers get
 * the stored value, which may be null.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

internal class SaveAndReadWorkLocation(private val locationBean: LocationBean) {
    suspend operator fun invoke(): LocationBean? {
        AppDataHelper.saveWorkLocation(locationBean)
        return AppDataHelper.getWorkLocation()
    }

}
