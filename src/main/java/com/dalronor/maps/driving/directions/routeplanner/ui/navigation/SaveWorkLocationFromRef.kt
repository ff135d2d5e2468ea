/*
 * Saves the work location held by the shared reference when invoked, so a later assignment to its
 * element is the value stored.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

import kotlin.jvm.internal.Ref

internal class SaveWorkLocationFromRef(private val readWork: Ref.ObjectRef<LocationBean>) {
    suspend operator fun invoke() {
        AppDataHelper.saveWorkLocation(readWork.element)
    }

}
