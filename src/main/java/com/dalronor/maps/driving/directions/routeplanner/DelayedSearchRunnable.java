package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity;

/**
 * Opens Google Maps navigation to the address, once the interstitial before it has closed.
 */
public final class DelayedSearchRunnable implements Runnable {
    public final NavigationActivity activity;
    public final String address;

    public DelayedSearchRunnable(NavigationActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void run() {
        activity.openGoogleMapsNavigation(address);
    }
}
