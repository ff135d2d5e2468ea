package com.dalronor.maps.driving.directions.routeplanner;

/**
 * One load of one ad unit; reload asks for a fresh ad even when one is loaded or loading.
 */
public class AdRequestBase {
    public RetryState unit = null;
    public boolean reload = false;
}
