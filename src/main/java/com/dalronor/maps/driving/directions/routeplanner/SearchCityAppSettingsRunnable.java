package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity;

/**
 * The settings dialog's confirm action on the city search: the app's settings open, and on return
 * (request 8197) the activity looks the permission up again.
 */
public final class SearchCityAppSettingsRunnable implements Runnable {
    public final SearchCityActivity activity;

    public SearchCityAppSettingsRunnable(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PermissionHelper.openAppSettings(activity, 8197);
    }
}
