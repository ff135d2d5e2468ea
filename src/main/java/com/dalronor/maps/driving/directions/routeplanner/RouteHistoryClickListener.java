/*
 * Click handler on the saved routes screen. It logs the click and opens route history, expecting a
 * result back.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.RouteHistoryActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.SavedRouteActivity;

public final class RouteHistoryClickListener implements View.OnClickListener{
    public final SavedRouteActivity activity;

    public RouteHistoryClickListener(SavedRouteActivity savedRouteActivity) {
        activity = savedRouteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenUtils.checkNotNull(activity, "");
        Analytics.logEvent("saved_route_finder_page_click", "history");
        // The Intent uses activity.getActivity() as its context. Request code 123 lets the saved
        // route screen recognize the result.
        activity.startActivityForResult(new Intent(activity.getActivity(), RouteHistoryActivity.class), 123);
    }
}
