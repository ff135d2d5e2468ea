package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Flags of the hand-over from the splash to MainActivity.
 */
public final class NavigationFlags {
    /**
     * True while the hand-over waits for the splash to be resumed again.
     */
    public static boolean enterDeferred;

    private NavigationFlags() {
    }
}
