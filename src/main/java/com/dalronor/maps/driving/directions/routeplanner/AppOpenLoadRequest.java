package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Adds no behaviour; passes the handler and auth flag to the superclass unchanged.
 */
public class AppOpenLoadRequest extends CancellableRequest {
    public AppOpenLoadRequest(RetryState httpHandler, boolean auth) {
        super(httpHandler, auth);
    }
}
