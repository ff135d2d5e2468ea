/*
 * Static helper that returns the Lifecycle of a LifecycleRegistryOwner by calling its
 * getLifecycle.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleUtils {
  @NonNull
  public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
    return lifecycleRegistryOwner.getLifecycle();
  }
}
