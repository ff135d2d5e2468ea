/*
 * Holds one shared LocationManager setup: a lazily made instance, the manager and context to
 * request with, and a single LocationListener. That listener passes each fix to whichever listener
 * is set at the time, so listeners can change without registering again.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;

/**
 * The platform LocationManager fallback LocationFallbackCallback starts when fused location is
 * unavailable: each fix goes to the current listener.
 */
public class LocationManagerUpdater {

    public static LocationManagerUpdater instance;

    /**
     * Minimum gap between platform updates, in milliseconds; 10000 is ten seconds.
     */
    public long minTime = 10000L;
    public Context context;
    public LocationManager locationManager;
    public Listener listener;
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public static synchronized LocationManagerUpdater getInstance() {
        if (instance == null) {
            instance = new LocationManagerUpdater();
        }
        return instance;
    }

    public interface Listener {
        void onLocationChanged(Location location);
    }
}
