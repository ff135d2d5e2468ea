package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.RouteHistoryActivity;

/**
 * The route finder's history icon opens the route history; a picked two-point route comes back as
 * request 123 with result 124.
 */
public final class MultiStopsHistoryClickListener implements View.OnClickListener {
    public final MultiStopsActivity activity;

    public MultiStopsHistoryClickListener(MultiStopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent("route_finder_page_click", "history");
        activity.startActivityForResult(new Intent(activity, RouteHistoryActivity.class), 123);
    }
}
