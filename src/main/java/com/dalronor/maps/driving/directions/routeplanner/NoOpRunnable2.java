/*
 * Shared Runnable that does nothing when run, with one instance for all callers.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class NoOpRunnable2 implements Runnable {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {
    }
}
