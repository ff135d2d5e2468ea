package com.dalronor.maps.driving.directions.routeplanner;

/**
 * One show of a full-screen ad: the unit, the place in the app it shows at (name), and
 * reloadOnDismiss, which loads the next ad once this one is dismissed.
 */
public abstract class AbstractDialogConfig {
    public RetryState retryState = null;
    public String name = "";
    public boolean reloadOnDismiss = false;
}
