/*
 * Builds the CreationExtras used to create a view model: the supplied producer is used when
 * present, otherwise the activity's default extras.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * The arity 0 passed to Lambda matches the no-argument invoke.
 */
class NavigationActivityExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }

}
