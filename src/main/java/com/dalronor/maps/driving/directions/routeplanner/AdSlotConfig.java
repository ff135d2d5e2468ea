package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The enter ad shown as the main screen opens: mode 1 is an interstitial, mode 2 an app-open ad.
 */
public class AdSlotConfig extends InitConfig {
    public int mode = 0;
    public RetryState adUnit = null;
}
