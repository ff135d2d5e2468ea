/*
 * Click listener bound to one RouteHistoryActivity. Every click on its view calls that activity's
 * onBackPressed, so back behaviour is defined in one place, the activity.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.RouteHistoryActivity;

public final class RouteHistoryBackClickListener implements View.OnClickListener {
    public final RouteHistoryActivity activity;

    public RouteHistoryBackClickListener(RouteHistoryActivity routeHistoryActivity) {
        this.activity = routeHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
