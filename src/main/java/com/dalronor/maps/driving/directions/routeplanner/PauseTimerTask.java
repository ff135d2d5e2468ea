package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.SpeedometerActivity;

/**
 * Location updates of a speedometer session resumed after a pause; shown as StartTimerTask shows
 * them.
 */
public final class PauseTimerTask implements LocationResultCallback {
    public final SpeedometerActivity activity;

    public PauseTimerTask(SpeedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        StartTimerTask.showSpeed(activity, location);
    }
}
