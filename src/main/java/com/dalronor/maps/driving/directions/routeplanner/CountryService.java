/*
 * Each intent is handled on the IntentService's worker thread. The code checks the action and that
 * a geocoder exists, reverse-geocodes the location extra to one address, and writes that address's
 * country code to the default shared preferences. A wrong action, a missing extra, an empty result
 * or a failed lookup each leave the stored country as it was.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Saves the country of a passive location fix (action "saveCountry", sent by LocationTracker) as
 * "preference_current_country", which the map falls back to when the network names no country.
 */
public class CountryService extends IntentService {

    public CountryService() {
        super("CountryService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !"saveCountry".equals(intent.getAction()) || !Geocoder.isPresent()) {
            return;
        }
        Location location = intent.getParcelableExtra("location");
        if (location == null) {
            return;
        }
        try {
            // Asks for at most one address. getFromLocation blocks while it looks the location up,
            // which onHandleIntent allows because it runs off the main thread.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getCountryCode() != null) {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString("preference_current_country", addresses.get(0).getCountryCode())
                        .apply();
            }
        } catch (IOException e) {
            // A failed lookup is only logged, and the previously saved country stays.
            e.printStackTrace();
        }
    }
}
