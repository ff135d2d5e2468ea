package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity;

/**
 * Runs once the place sheet has been laid out, and lifts the my-location button 13 dp above the
 * sheet's measured height.
 */
public final class ClBottomSheetPostRunnable implements Runnable {
    public final NavigationActivity activity;

    public ClBottomSheetPostRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int gap = (int) (13 * activity.getResources().getDisplayMetrics().density);
        activity.setMyLocationButtonMargin(activity.getBinding().clBottomSheet.getHeight() + gap);
    }
}
