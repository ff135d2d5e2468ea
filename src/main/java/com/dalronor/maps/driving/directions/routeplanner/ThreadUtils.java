/*
 * Hands the block unchanged to AppDataHelper.runOnMainThread, as a second name for that call.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class ThreadUtils {

    public static void runOnMainThread(Runnable block) {
        AppDataHelper.runOnMainThread(block);
    }
}
