/*
 * Supplies an activity's default ViewModelProvider.Factory as a no-argument function, read only
 * when invoked.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
