package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A load of a full-screen ad unit.
 */
public class AdLoadRequest extends CancellableRequest {
    public AdLoadRequest(RetryState unit, boolean reload) {
        super(unit, reload);
    }
}
