/*
 * Callable that registers a GPS status listener transport with the LocationManager and returns the
 * boolean result of addGpsStatusListener, boxed as the Callable's Object. Wrapping the call lets
 * the caller pick the thread it runs on and collect the result.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class GpsStatusRegistrationTask implements Callable {
    public final LocationManager locationManager;
    public final LocationManagerCompat.GpsStatusTransport transport;

    public GpsStatusRegistrationTask(LocationManager locationManager, LocationManagerCompat.GpsStatusTransport gpsStatusTransport) {
        this.locationManager = locationManager;
        this.transport = gpsStatusTransport;
    }

    @Override
    public final Object call() {
        LocationManager locationManager = this.locationManager;
        LocationManagerCompat.GpsStatusTransport remoteListener = this.transport;
        WeakHashMap<LocationManagerCompat.LocationListenerKey, WeakReference<LocationManagerCompat.LocationListenerTransport>> sLocationListeners = LocationManagerCompat.sLocationListeners;
        // addGpsStatusListener throws SecurityException unless the app holds fine location
        // permission.
        return locationManager.addGpsStatusListener(remoteListener);
    }
}
