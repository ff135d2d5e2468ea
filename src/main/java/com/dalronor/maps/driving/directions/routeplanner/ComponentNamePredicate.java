/*
 * Predicate that matches ComponentName values equal to the one given at construction.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate<ComponentName> {
    public final ComponentName componentName;

    public ComponentNamePredicate(ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override
    public final boolean test(ComponentName componentName) {
        // The stored name is the receiver, so a null argument yields false.
        return this.componentName.equals(componentName);
    }
}
