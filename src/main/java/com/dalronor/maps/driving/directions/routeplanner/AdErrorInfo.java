package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdError;

/**
 * A load or show error from the ads SDK, passed on as an AdLoadError.
 */
public class AdErrorInfo extends AdLoadError {

    public AdErrorInfo(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
