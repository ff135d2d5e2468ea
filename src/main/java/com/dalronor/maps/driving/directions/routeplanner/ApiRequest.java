package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One HTTP request to a web API. The answer body goes to callback as text, on OkHttp's thread, so
 * callers switch threads themselves before touching views.
 */
public class ApiRequest {
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by every request, so connections and threads are pooled.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public ResponseCallback callback;
    /**
     * Null until addHeaders is called; the request then carries every header added.
     */
    public Headers headers;

    public void addHeaders(Map<String, String> headerMap) {
        Headers.Builder builder = headers == null ? new Headers.Builder() : headers.newBuilder();
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        headers = builder.build();
    }

    /**
     * Sends a GET to url and returns at once; the answer reaches callback later.
     */
    public void get(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            builder.headers(headers);
        }
        client.newCall(builder.build()).enqueue(new RequestCallback(this));
    }

    public interface ResponseCallback {
        void onError(String message);

        void onSuccess(String json);
    }
}
