package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.home.SplashActivity;

/**
 * Told when the splash's wait for its ad is over: the splash is finished before its timer runs out.
 */
public final class SplashLoadedCallback implements TaskCallback {
    public final SplashActivity activity;

    public SplashLoadedCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.setLoaded(true);
        SplashActivity.Companion.finishSplash(activity);
    }
}
