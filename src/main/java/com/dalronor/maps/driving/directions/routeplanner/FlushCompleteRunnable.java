/*
 * Delivers a location flush completion, with its request code, to the listener held by the
 * transport's key.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.location.LocationManagerCompat;

public final class FlushCompleteRunnable implements Runnable {

    public final LocationManagerCompat.LocationListenerTransport transport;
    public final int flushRequestCode;

    public FlushCompleteRunnable(LocationManagerCompat.LocationListenerTransport transport, int flushRequestCode) {
        this.transport = transport;
        this.flushRequestCode = flushRequestCode;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerKey key = transport.mKey;
        // A null key leaves no listener to call, so the completion is dropped.
        if (key != null) {
            key.mListener.onFlushComplete(flushRequestCode);
        }
    }
}
