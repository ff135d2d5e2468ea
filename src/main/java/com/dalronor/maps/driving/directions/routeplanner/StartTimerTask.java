package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.SpeedometerActivity;

/**
 * Location updates of a speedometer session started with the start button. Each fix shows its
 * speed in km/h on the gauge and as a number; fixes arriving while paused are ignored.
 */
public final class StartTimerTask implements LocationResultCallback {
    public final SpeedometerActivity activity;

    public StartTimerTask(SpeedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        showSpeed(activity, location);
    }

    /**
     * A fix without speed counts as standing still; m/s times 3.6 gives km/h.
     */
    public static void showSpeed(SpeedometerActivity activity, Location location) {
        if (location == null || activity.isPaused()) {
            return;
        }
        float speed = location.hasSpeed() ? location.getSpeed() * 3.6f : 0f;
        activity.setCurrentSpeed(speed);
        activity.getBinding().sbSpeedometer.setProgressWithAnimation(Math.round(speed), true);
        activity.getBinding().tvSpeedometerSpeed.setText(String.valueOf(Math.round(speed)));
    }
}
