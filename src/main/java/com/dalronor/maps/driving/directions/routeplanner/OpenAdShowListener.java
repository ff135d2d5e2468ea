package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The app's listener of app-open ad shows: reports whether the ad showed.
 */
public class OpenAdShowListener extends AdShowCallback {
    @Override
    public void onFinished(boolean showed) {
        Analytics.logEvent("open_ad_show", showed ? "shown" : "not_shown");
    }
}
