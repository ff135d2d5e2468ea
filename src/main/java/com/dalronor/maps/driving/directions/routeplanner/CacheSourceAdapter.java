package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Adds no behaviour; passes the handler and auth flag to the superclass unchanged.
 */
public class CacheSourceAdapter extends CancellableRequest {
    public CacheSourceAdapter(RetryState httpHandler, boolean auth) {
        super(httpHandler, auth);
    }
}
