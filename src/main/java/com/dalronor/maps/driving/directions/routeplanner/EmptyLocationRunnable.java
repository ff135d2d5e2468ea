/*
 * Shared singleton Runnable whose run does nothing, for places that need a Runnable but no action.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class EmptyLocationRunnable implements Runnable {
    public static final EmptyLocationRunnable INSTANCE = new EmptyLocationRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        // Intentionally does nothing.
    }
}
