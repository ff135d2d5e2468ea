/*
 * Sets up passive location tracking when the tracker is constructed and forwards each reported
 * location to CountryService. The constructor fetches the telephony and location services. Updates
 * are registered only when ScreenUtils.isPermissionDenied returns false for fine location, a
 * Geocoder is present, and fine or coarse permission is granted; registration uses a broadcast
 * PendingIntent for passive updates. LocationUpdateReceiver then turns each broadcast into a
 * saveCountry service call.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class LocationTracker {

    public static LocationTracker instance;
    public final TelephonyManager telephonyManager;
    public final LocationManager locationManager;
    public final LocationTracker.LocationStateHolder holder;
    public final Context context;

    public static class LocationUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a location extra are ignored; location updates delivered through
            // a PendingIntent carry the fix under this key.
            if (!intent.hasExtra("location")) {
                return;
            }
            Location location = (Location) intent.getExtras().get("location");
            Intent serviceIntent = new Intent(context, CountryService.class);
            serviceIntent.setAction("saveCountry");
            serviceIntent.putExtra("location", location);
            context.startService(serviceIntent);
        }
    }

    public static class LocationStateHolder {
    }


    public LocationTracker(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.holder = new LocationTracker.LocationStateHolder();
        this.context = context;
        if (!ScreenUtils.isPermissionDenied(context, Manifest.permission.ACCESS_FINE_LOCATION) && Geocoder.isPresent()) {
            Intent receiverIntent = new Intent(context, LocationTracker.LocationUpdateReceiver.class);
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must declare its mutability, and the system has to
            // add the location extra to this one, so it is created mutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Either fine or coarse permission granted is enough.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The passive provider reports only fixes that other apps request. Updates arrive
                // at least 43200000 ms (12 hours) apart and after at least 5000 m of movement.
                this.locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 43200000L, 5000.0F, pendingIntent);
            }
        }

    }
}
