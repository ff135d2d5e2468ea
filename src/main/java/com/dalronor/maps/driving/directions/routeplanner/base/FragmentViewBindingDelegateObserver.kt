/*
 * Lifecycle observer that only reacts to its owner's create event, leaving every other callback
 * with the empty default behaviour from DefaultLifecycleObserver.
 */
package com.dalronor.maps.driving.directions.routeplanner.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver : DefaultLifecycleObserver {

    // Always fails with a NullPointerException.
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
