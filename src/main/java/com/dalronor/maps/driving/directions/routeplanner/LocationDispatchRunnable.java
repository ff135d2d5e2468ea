/*
 * When run on whatever executor it is posted to, delivers a batch of locations to the listener
 * registered on a LocationManagerCompat transport.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.location.LocationManagerCompat;

import java.util.List;

public final class LocationDispatchRunnable implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport transport;
    public final List locations;

    public LocationDispatchRunnable(LocationManagerCompat.LocationListenerTransport locationListenerTransport, List locations) {
        this.transport = locationListenerTransport;
        this.locations = locations;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport transport = this.transport;
        List locations = this.locations;
        LocationManagerCompat.LocationListenerKey mKey = transport.mKey;
        // The key is read when the task runs, not when it is built. A null key at that moment
        // means no listener is attached, and the batch is dropped without error.
        if (mKey != null) {
            mKey.mListener.onLocationChanged(locations);
        }
    }
}
