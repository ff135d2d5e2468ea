/*
 * Location callback for SearchCityActivity: each fix becomes the activity's LatLng, which is then
 * reverse-geocoded through WeatherClient with a CityLoadCallback bound to the same activity.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCityLocationListener implements LocationResultCallback {
    public final SearchCityActivity activity;

    @Override
    public final void onLocationChanged(Location loc) {
        SearchCityActivity searchActivity = this.activity;
        // Fails with an exception if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(searchActivity, "");
        searchActivity.setMyLatLng(new LatLng(loc.getLatitude(), loc.getLongitude()));
        // The position is read back through getMyLatLng, so geocoding uses what the activity
        // stored.
        WeatherClient.reverseGeocode(searchActivity.getMyLatLng(), new SearchCityActivity.CityLoadCallback(searchActivity));
    }

    public SearchCityLocationListener(SearchCityActivity activity) {
        this.activity = activity;
    }
}
