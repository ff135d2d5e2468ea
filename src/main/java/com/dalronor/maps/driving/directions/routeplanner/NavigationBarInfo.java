package com.dalronor.maps.driving.directions.routeplanner;

import com.gyf.immersionbar.NavigationBarType;

/**
 * How the device's navigation bar is set up, as AppDataHelper.getNavigationBarInfo reads it.
 */
public class NavigationBarInfo {
    public boolean gestureEnabled;
    public boolean hintVisible;
    public NavigationBarType type = NavigationBarType.UNKNOWN;
}
