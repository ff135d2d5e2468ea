package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Timing of the splash's wait for its ad.
 */
public final class Timing {
    /**
     * Step, in milliseconds, at which the splash checks again whether its ad has loaded.
     */
    public static final long base = 1000L;

    private Timing() {
    }
}
