package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Hands the subway-map server's answer, as received, to the activity's callback, which decrypts and
 * parses it.
 */
public class CountryMapCallback implements ApiRequest.ResponseCallback {
    public final MapActivityCallbacks.GeocodeCallback callback;

    public CountryMapCallback(MapActivityCallbacks activityCallbacks, MapActivityCallbacks.GeocodeCallback geocodeCallback) {
        callback = geocodeCallback;
    }

    @Override
    public void onError(String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    @Override
    public void onSuccess(String json) {
        if (callback != null) {
            callback.onSuccess(json);
        }
    }
}
