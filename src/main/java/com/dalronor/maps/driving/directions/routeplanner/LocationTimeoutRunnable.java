/*
 * Runnable run when a location request times out: it clears the listener's timeout reference and
 * then reports a null location to the listener.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;

public final class LocationTimeoutRunnable implements Runnable {
    public final LocationManagerCompat.CancellableLocationListener listener;

    @Override
    public final void run() {
        LocationManagerCompat.CancellableLocationListener listener = this.listener;
        listener.mTimeoutRunnable = null;
        listener.onLocationChanged((Location) null);
    }

    public LocationTimeoutRunnable(LocationManagerCompat.CancellableLocationListener listener) {
        this.listener = listener;
    }


}
