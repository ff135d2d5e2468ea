package com.dalronor.maps.driving.directions.routeplanner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean;

import java.util.List;

/**
 * Reads a Nominatim search answer (a JSON array of places with display_name, lat and lon) into
 * SearchLocationBean items and posts them, or the error, to the callback through the handler.
 */
public final class SearchRequest implements ApiRequest.ResponseCallback {
    public final SearchHandler handler;
    public final SearchHandler.SearchRequestCallback callback;

    public SearchRequest(SearchHandler handler, SearchHandler.SearchRequestCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        handler.post(() -> callback.onError(message));
    }

    @Override
    public void onSuccess(String json) {
        List<SearchLocationBean> places;
        try {
            places = new Gson().fromJson(json, new TypeToken<List<SearchLocationBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            handler.post(() -> callback.onError(e.getMessage()));
            return;
        }
        // Parsed here, off the main thread; only the delivery is posted.
        List<SearchLocationBean> result = places;
        handler.post(() -> callback.onSuccess(result));
    }
}
