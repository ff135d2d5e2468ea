/*
 * Bundles an owner with an atomic closed flag that starts false, and a CleanupTask given this
 * guard while owner is still null, since field initializers run before the constructor body.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleGuard {
  public final CleanupOwner owner;
  public final AtomicBoolean closed = new AtomicBoolean();
  public final CleanupTask cleaner = new CleanupTask(this);

  public LifecycleGuard(CleanupOwner owner) {
    this.owner = owner;
  }
}
