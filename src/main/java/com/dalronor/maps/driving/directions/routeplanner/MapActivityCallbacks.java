package com.dalronor.maps.driving.directions.routeplanner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.NavigationBean;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint;

import java.util.List;

/**
 * Web lookups behind the map screens: the country and place of a position (BigDataCloud) and the
 * route through a list of points (OSRM). Answers arrive on OkHttp's thread.
 */
public class MapActivityCallbacks {
    public static final String TAG = "MapActivityCallbacks";
    public static final Gson gson = new Gson();
    /**
     * The reverse geocoding host, read from the same "bigdatacloud.url" setting as the subway
     * screen's lookup.
     */
    public static String reverseGeocodeHost() {
        return System.getProperty("bigdatacloud.url", "https://api.bigdatacloud.net");
    }

    /**
     * The OSRM route service, read from the "osrm.url" setting.
     */
    public static String routeUrl() {
        return System.getProperty("osrm.url", "https://router.project-osrm.org") + "/route/v1/";
    }

    /**
     * Receives the ReverseGeoBean of reverseGeocode.
     */
    public GeocodeCallback callback;

    public void reverseGeocode(double latitude, double longitude) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ReverseGeoCallback(this, callback);
        apiRequest.get(reverseGeocodeHost() + "/data/reverse-geocode-client?latitude=" + latitude + "&longitude=" + longitude + "&localityLanguage=en");
    }

    /**
     * Asks for the route through points in their order, with profile naming the travel mode. The
     * callback gets a NavigationBean, or null when the answer cannot be read.
     */
    public void requestRoute(List<PlacePoint> points, String profile, GeocodeCallback routeCallback) {
        StringBuilder coordinates = new StringBuilder();
        for (PlacePoint point : points) {
            if (coordinates.length() > 0) {
                coordinates.append(';');
            }
            // OSRM takes longitude first.
            coordinates.append(point.getLongitude()).append(',').append(point.getLatitude());
        }
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ApiRequest.ResponseCallback() {
            @Override
            public void onError(String message) {
                routeCallback.onError(message);
            }

            @Override
            public void onSuccess(String json) {
                NavigationBean navigationBean;
                try {
                    navigationBean = gson.fromJson(json, NavigationBean.class);
                } catch (JsonParseException e) {
                    navigationBean = null;
                }
                routeCallback.onSuccess(navigationBean);
            }
        };
        apiRequest.get(routeUrl() + profile + "/" + coordinates + "?overview=full&geometries=geojson");
    }

    public interface GeocodeCallback {
        void onSuccess(Object data);

        void onError(String message);
    }
}
