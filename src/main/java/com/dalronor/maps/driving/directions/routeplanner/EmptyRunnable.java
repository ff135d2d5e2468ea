/*
 * Shared Runnable whose run does nothing, for places that need a callback.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {

    }
}
