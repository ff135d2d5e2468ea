package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * The shared fused location request that AppDataHelper.startLocationRequest starts: each fix
 * goes to the current listener. Dropping instance (AppDataHelper.stopLocationUpdates) starts the
 * next request afresh.
 */
public class LocationUpdater {

    public static LocationUpdater instance;

    public long interval = 10000L;
    public Listener listener;
    public FusedLocationProviderClient fusedClient;
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (listener != null && location != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public static synchronized LocationUpdater getInstance() {
        if (instance == null) {
            instance = new LocationUpdater();
        }
        return instance;
    }

    public FusedLocationProviderClient getFusedLocationClient() {
        return fusedClient;
    }

    public interface Listener {
        void onLocationChanged(Location location);

        // Fused location can't be had (no permission or location off); a listener that has no
        // fallback ignores it.
        default void onLocationUnavailable() {
        }
    }
}
