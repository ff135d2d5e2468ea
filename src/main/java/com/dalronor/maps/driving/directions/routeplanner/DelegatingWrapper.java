package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Ad load result holding an AdResponseInfo. It adds nothing to its base class.
 */
public class DelegatingWrapper extends AdLoadResult<AdResponseInfo> {
    public DelegatingWrapper(AdResponseInfo adResponseInfo) {
        super(adResponseInfo);
    }

}
