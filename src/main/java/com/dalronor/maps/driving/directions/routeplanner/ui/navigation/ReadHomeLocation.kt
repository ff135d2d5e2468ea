/*
 * Wraps AppDataHelper's home-location lookup as a suspend callable whose result may be null.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

internal class ReadHomeLocation {
    suspend operator fun invoke(): LocationBean? {
        return AppDataHelper.getHomeLocation()
    }

}
