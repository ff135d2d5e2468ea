package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity;

/**
 * Leaves the route finder: run at once when nothing was edited, or after the user confirms
 * dropping the edits.
 */
public final class LeavePageRunnable implements Runnable {
    public final MultiStopsActivity activity;

    public LeavePageRunnable(MultiStopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
