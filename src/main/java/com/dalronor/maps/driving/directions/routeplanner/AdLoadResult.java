package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A loaded ad, handed to the load callback.
 */
public class AdLoadResult<A> {
    public final A ad;

    public AdLoadResult(A ad) {
        this.ad = ad;
    }
}
