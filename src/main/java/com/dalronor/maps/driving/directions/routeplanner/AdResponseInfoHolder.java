/*
 * Wraps an AdResponseInfo as an AdLoadResult by passing it unchanged to the superclass
 * constructor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class AdResponseInfoHolder extends AdLoadResult<AdResponseInfo> {
    public AdResponseInfoHolder(AdResponseInfo adResponseInfo) {
        super(adResponseInfo);
    }

}
