/*
 * A touch listener on the destination field of the multi-stop page. It reacts only when the finger
 * lifts, and it logs which of the page's two states the tap came from before it launches the
 * search.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity;

/**
 * Like StartTouchListener, for the destination field: lifting the finger opens the search, whose
 * pick comes back under the end request code.
 */
public final class EndTouchListener implements View.OnTouchListener {
    public final MultiStopsActivity activity;

    public EndTouchListener(MultiStopsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP starts the search, so a single tap opens it once rather than on both the
        // down and the up event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The route group's visibility tells the map state of the page from the plain finder
            // state, so the same tap is logged under one of two event names.
            if (activity.getBinding().groupMapRoute.getVisibility() == View.VISIBLE) {
                Analytics.logEvent("route_finder_map_page_click", "destination");
            } else {
                Analytics.logEvent("route_finder_page_click", "destination");
            }
            Intent intent = new Intent(activity, SearchLocationActivity.class);
            intent.putExtra("searchContentEmpty", true);
            activity.startActivityForResult(intent, activity.getRequestEnd());
        }
        // Returning true consumes every event, including down and move, so the view's own touch
        // handling never runs.
        return true;
    }
}
