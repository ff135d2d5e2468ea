/*
 * Shared Runnable whose run method does nothing, usable wherever a callback is required.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {}


}
