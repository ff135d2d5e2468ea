/*
 * Runs on the splash's behalf, and the order of its steps matters.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;

import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SplashActivity;

/**
 * Hands over from the splash to MainActivity and closes the splash.
 */
public final class EnterMainRunnable implements Runnable {
    public final SplashActivity activity;

    public EnterMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The flag is cleared before MainActivity starts, so any code that reads
        // NavigationFlags.enterDeferred from then on sees false.
        NavigationFlags.enterDeferred = false;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so pressing back in MainActivity does
        // not return to it.
        activity.finish();
    }
}
