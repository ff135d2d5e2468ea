/*
 * Supplies an activity's ViewModelStore as a no-argument function, read only when invoked.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
