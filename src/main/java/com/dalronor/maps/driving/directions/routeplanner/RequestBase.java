package com.dalronor.maps.driving.directions.routeplanner;

import java.util.concurrent.TimeUnit;

/**
 * What the settings of every ad format share.
 */
public abstract class RequestBase {

    /** How long a loaded ad may wait before it is shown or dropped. */
    public long getExpiryMillis() {
        return TimeUnit.HOURS.toMillis(1L);
    }
}
