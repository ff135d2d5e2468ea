package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.SavedRouteActivity;

/**
 * Sends a tap on the title bar's back button to the activity's onBackPressed, the same path as the
 * system back key.
 */
public final class LeftClickListener implements View.OnClickListener {
    public final SavedRouteActivity activity;

    public LeftClickListener(SavedRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
