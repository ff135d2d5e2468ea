package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The load request of the app-open ad unit; reload asks for a fresh ad even when one is loaded.
 */
public class AppOpenLoadRequest extends CancellableRequest {
    public AppOpenLoadRequest(RetryState unit, boolean reload) {
        super(unit, reload);
    }
}
