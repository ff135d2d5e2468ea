/*
 * Fixes the other DialogConfig arguments to null, 1000L, 0 and true, and keeps the caller's state,
 * tag and retry flag.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class TimeoutAdLoader extends DialogConfig {

    public TimeoutAdLoader(RetryState retryState, String tag, boolean retryOnClose) {
        super(retryState, tag, null, 1000L, 0, retryOnClose, true);
    }
}
