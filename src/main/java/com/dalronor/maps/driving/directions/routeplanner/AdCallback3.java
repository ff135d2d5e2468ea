package com.dalronor.maps.driving.directions.routeplanner;

/**
 * How a load ended: one of the two is called, once per load. A null error means the load was not
 * started (no context or no ad unit).
 */
public interface AdCallback3<A> {
    void onAdFailedToLoad(AdLoadError error);

    void onAdLoaded(AdLoadResult<A> result);
}
