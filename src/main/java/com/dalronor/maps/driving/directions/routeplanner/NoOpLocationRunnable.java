/*
 * A shared Runnable whose run does nothing, for places that need a callback but no action.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class NoOpLocationRunnable implements Runnable {
    public static final NoOpLocationRunnable INSTANCE = new NoOpLocationRunnable();

    @Override
    public final void run() {
    }
}
