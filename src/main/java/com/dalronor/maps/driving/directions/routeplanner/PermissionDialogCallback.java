package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.BaseLocationActivity;

/**
 * The permission dialog's allow button: asks for location permission again, without showing the
 * dialog a second time if it is refused.
 */
public final class PermissionDialogCallback implements Runnable {
    public final BaseLocationActivity activity;

    public PermissionDialogCallback(BaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkLocationPermission(false);
    }
}
