package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CompassActivity;

/**
 * Opens the app's settings so camera access can be granted there; CompassActivity checks it again
 * when request 8198 returns.
 */
public final class CompassLocationCallback implements Runnable {
    public final CompassActivity activity;

    public CompassLocationCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PermissionHelper.openAppSettings(activity, 8198);
    }
}
