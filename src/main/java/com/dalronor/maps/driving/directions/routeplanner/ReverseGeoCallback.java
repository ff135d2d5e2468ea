/*
 * Adapts a raw API response to the geocode callback. On success the JSON is parsed into a
 * ReverseGeoBean with the shared Gson instance; on error the message is passed through unchanged.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.gson.reflect.TypeToken;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ReverseGeoBean;

public class ReverseGeoCallback implements ApiRequest.ResponseCallback{
    public final MapActivityCallbacks.GeocodeCallback callback;

    public ReverseGeoCallback(MapActivityCallbacks activityCallbacks, MapActivityCallbacks.GeocodeCallback geocodeCallback) {
        callback = geocodeCallback;
    }

    @Override
    public void onError(String message) {
        MapActivityCallbacks.GeocodeCallback geocodeCallback = callback;
        if (geocodeCallback != null) {
            geocodeCallback.onError(message);
        }
    }

    @Override
    public void onSuccess(String json) {
        ReverseGeoBean reverseGeoBean = MapActivityCallbacks.gson.fromJson(json, new TypeToken<ReverseGeoBean>() {
        }.getType());
        MapActivityCallbacks.GeocodeCallback geocodeCallback = callback;
        // Gson returns null for a null or empty body, and in that case the callback is not called.
        if (geocodeCallback != null && reverseGeoBean != null) {
            geocodeCallback.onSuccess(reverseGeoBean);
        }
    }

}
