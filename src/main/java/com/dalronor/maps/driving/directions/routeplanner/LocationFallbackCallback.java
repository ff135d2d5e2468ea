/*
 * Listener for the fused location updater. It forwards fixes to a LocationResultCallback and, when
 * the fused path reports no location, switches to the LocationManagerUpdater singleton. The
 * fallback first delivers the most accurate last known location across the enabled providers. It
 * then registers updates from the provider that best fits fine-accuracy, low-power criteria, and
 * those updates reach the same callback.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.Iterator;

public class LocationFallbackCallback implements LocationUpdater.Listener {

    public final LocationResultCallback callback;
    public final Context context;
    public final int interval;

    public LocationFallbackCallback(LocationResultCallback callback, Context context, int interval) {
        this.callback = callback;
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onLocationChanged(location);
    }

    @Override
    public void onLocationUnavailable() {
        class ProviderCallback implements LocationManagerUpdater.Listener {
            ProviderCallback() {
            }

            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationChanged(location);
            }
        }
        ProviderCallback providerCallback = new ProviderCallback();
        LocationManagerUpdater updater = LocationManagerUpdater.getInstance();
        // An interval of 0 keeps the updater's existing minTime.
        if (interval != 0) {
            updater.minTime = interval;
        }
        updater.context = context;
        updater.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationManager locationManager = updater.locationManager;
        Location loc = null;
        if (locationManager != null) {
            // Most accurate last known location; no result if location permission is missing
            Iterator<String> providers = locationManager.getProviders(true).iterator();
            Location best = null;
            while (true) {
                if (!providers.hasNext()) {
                    loc = best;
                    break;
                }
                String provider = providers.next();
                // Without either permission the loop stops and loc stays null, even if an earlier
                // provider already gave a fix.
                if (ContextCompat.checkSelfPermission(updater.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(updater.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                Location lastKnownLocation = updater.locationManager.getLastKnownLocation(provider);
                // A smaller accuracy value wins; on a tie the earlier provider is kept.
                if (lastKnownLocation == null
                        || best != null && !(lastKnownLocation.getAccuracy() < best.getAccuracy())) {
                    continue;
                }
                best = lastKnownLocation;
            }
        }
        // The cached fix is delivered at once, before any live update.
        if (loc != null) {
            callback.onLocationChanged(loc);
        }
        Criteria crit = new Criteria();
        crit.setAccuracy(Criteria.ACCURACY_FINE);
        crit.setAltitudeRequired(false);
        crit.setBearingRequired(false);
        crit.setCostAllowed(true);
        crit.setPowerRequirement(Criteria.POWER_LOW);

        // Only enabled providers are considered. The distance filter below is 0, so minTime alone
        // limits how often updates arrive.
        String bestProvider = updater.locationManager.getBestProvider(crit, true);
        // Registration needs both permissions and location services on; ProviderCallback then
        // forwards each fix to the same callback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && CoordinateFormatter.isLocationEnabled(context)) {
            updater.listener = providerCallback;
            updater.locationManager.requestLocationUpdates(bestProvider, updater.minTime, 0.0f, updater.locationListener);
        }
    }
}
