/*
 * Holds two static methods that have no effect; runNoOp only calls doNothing.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class NoOp {
    public static void doNothing() {
    }

    public static void runNoOp() {
        doNothing();
    }
}
