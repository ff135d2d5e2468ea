package com.dalronor.maps.driving.directions.routeplanner.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The CollectAPI gas-prices web API: its address and the headers each request carries.
 */
public final class GasService {
    /**
     * The system property that points the app at another server of the same API (a local
     * replacement); without it the app asks CollectAPI itself.
     */
    public static final String URL_PROPERTY = "collectapi.url";
    public static final String DEFAULT_URL = "https://api.collectapi.com";
    /** The property holding the CollectAPI token sent with each request. */
    public static final String KEY_PROPERTY = "collectapi.key";

    private GasService() {
    }

    /**
     * The address of the given path, for example "/gasPrice/canada".
     */
    public static String url(String path) {
        return System.getProperty(URL_PROPERTY, DEFAULT_URL) + path;
    }

    public static Map<String, String> apiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/json");
        headers.put("authorization", "apikey " + System.getProperty(KEY_PROPERTY, ""));
        return headers;
    }
}
