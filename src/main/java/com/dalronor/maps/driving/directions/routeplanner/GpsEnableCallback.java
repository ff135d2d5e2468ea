package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.ReverseGeoBean;
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.FetchCurrentLocationGasKt;
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity;

/**
 * Takes the first fix the gas page gets, looks up its city, then fetches the gas price there. The
 * price is fetched even when the city can't be found; the page then keeps its location label.
 */
public final class GpsEnableCallback implements LocationResultCallback {
    public final GasActivity activity;
    private boolean located;

    public GpsEnableCallback(GasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Later fixes would only ask for the same price again.
        if (location == null || located) {
            return;
        }
        located = true;
        MapActivityCallbacks callbacks = new MapActivityCallbacks();
        callbacks.callback = new MapActivityCallbacks.GeocodeCallback() {
            @Override
            public void onSuccess(Object data) {
                activity.setReverseGeoBean((ReverseGeoBean) data);
                FetchCurrentLocationGasKt.fetchCurrentLocationGas(location, activity);
            }

            @Override
            public void onError(String message) {
                FetchCurrentLocationGasKt.fetchCurrentLocationGas(location, activity);
            }
        };
        callbacks.reverseGeocode(location.getLatitude(), location.getLongitude());
    }
}
