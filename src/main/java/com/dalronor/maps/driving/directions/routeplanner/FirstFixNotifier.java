/*
 * Task that delivers a time-to-first-fix value to a pre-R GNSS status transport's callback, but
 * only while the transport still uses the executor captured at construction.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class FirstFixNotifier implements Runnable {
    public final LocationManagerCompat.PreRGnssStatusTransport transport;
    public final Executor executor;
    public final int timeToFirstFix;

    public FirstFixNotifier(LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport, Executor executor, int timeToFirstFix) {
        this.transport = preRGnssStatusTransport;
        this.executor = executor;
        this.timeToFirstFix = timeToFirstFix;
    }

    @Override
    public final void run() {
        LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport = this.transport;
        Executor executor = this.executor;
        int timeToFirstFix = this.timeToFirstFix;
        // This is a reference comparison. If the transport's executor was replaced or cleared
        // after this task was created, the stale event is dropped rather than delivered.
        if (preRGnssStatusTransport.mExecutor == executor) {
            preRGnssStatusTransport.mCallback.onFirstFix(timeToFirstFix);
        }
    }
}
