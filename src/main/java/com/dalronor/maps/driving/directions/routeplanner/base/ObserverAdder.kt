/*
 * A function object that, when invoked with a lifecycle owner, registers a DestroyObserver on that
 * owner's lifecycle, so the observer's onDestroy runs once that lifecycle reaches the destroyed
 * state.
 */
package com.dalronor.maps.driving.directions.routeplanner.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalronor.maps.driving.directions.routeplanner.FragmentViewBindingDelegate

class ObserverAdder(delegate: FragmentViewBindingDelegate) : (LifecycleOwner) -> Unit {
        override fun invoke(owner: LifecycleOwner) {
            // A new observer instance is created on each call, so invoking this twice on one owner
            // registers two separate observers.
            owner.lifecycle.addObserver(DestroyObserver())
        }
    }

class DestroyObserver : DefaultLifecycleObserver {

    // Always fails with a NullPointerException.
    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
