/*
 * Fetches reverse geocoding, current weather and forecast data over HTTP and hands the Gson-parsed
 * beans to a WeatherCallback. Each method builds a query URL from host() and its inputs, reports
 * onError early when the URL can't be built, then enqueues the request on the shared OkHttp
 * client. Results arrive asynchronously on an OkHttp worker thread, so UI code must post back to
 * the main thread itself. Both current-weather methods also stop with onError when
 * ViewExtensions.instance.isWeatherEnabled() is false. Transport failures and non-2xx statuses end
 * in onError.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONValidator;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeatherClient {

    /**
     * Every request goes through this one client, so all calls share its connection pool and
     * dispatcher.
     */
    public static OkHttpClient client;
    
    static {
        client = new OkHttpClient();
        client.newBuilder()
            .connectTimeout(60000L, TimeUnit.SECONDS)
            .writeTimeout(60000L, TimeUnit.SECONDS)
            .readTimeout(60000L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();
    }

    /**
     * The OpenWeatherMap address, read from the "openweathermap.url" setting.
     */
    public static String host() {
        // Read on each call, so setting the system property at runtime redirects later requests;
        // when it is unset, the built-in default address is used.
        return System.getProperty("openweathermap.url", "http://api.openweathermap.org");
    }

    /**
     * Looks up the place for a coordinate with limit=1 and reports only the first match. For
     * example, lat 51.5 and lon -0.12 give the query lat=51.5&lon=-0.12&limit=1, followed by the
     * appid parameter.
     */
    public static void reverseGeocode(LatLng latLng, final WeatherCallback<CityBeanNet> callback) {
        String url = null;
        if (latLng != null) {
            url = new StringBuilder().append(host()).append("/geo/1.0/reverse?lat=").append(latLng.latitude)
                            .append("&lon=")
                            .append(latLng.longitude)
                            .append("&limit=1")
                            .append("&appid=")
                            .append("")
                            .toString();

        }
        // url stays null only when latLng is null, so a null coordinate ends here; callback must
        // then be non-null, because it is called without a check.
        if (TextUtils.isEmpty(url)) {
            callback.onError();
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once; onFailure or onResponse runs later on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    // string() reads the whole body and closes it, so the body can't be read a
                    // second time.
                    String data = response.body().string();
                    // The syntax is checked first, so malformed text leads to onError instead of
                    // reaching Gson.
                    boolean validate = JSONValidator.from(data).validate();

                    if (validate) {
                        Gson gson = new Gson();
                        List<CityBeanNet> cityBeanNets = gson.fromJson(data, new TypeToken<List<CityBeanNet>>() {}.getType());
                        // A null list or an empty array, meaning no place was found, goes to
                        // onError; otherwise the first city is reported.
                        if (callback != null && cityBeanNets != null && cityBeanNets.size() >= 1) {
                            callback.onSuccess(cityBeanNets.get(0));
                        } else if (callback != null) callback.onError();
                    } else if (callback != null) callback.onError();
                } else {
                    if (callback != null) callback.onError();
                }

            }
        });
    }

    /**
     * Returns current conditions for a coordinate as an OpenWeatherDataBean.
     */
    public static void getCurrentWeather(LatLng latLng, final WeatherCallback callback) {
        String url = null;

        if (latLng != null) {
            url = new StringBuilder().append(host()).append("/data/2.5/weather?lat=").append(latLng.latitude)
                            .append("&lon=")
                            .append(latLng.longitude)
                            .append("&appid=")
                            .append("")
                            .toString();

        }

        // This runs before the empty-URL test, so a disabled feature reports onError whatever
        // latLng is; both early exits need a non-null callback.
        if(!ViewExtensions.instance.isWeatherEnabled()) {  callback.onError();  return;}
        if (TextUtils.isEmpty(url)) {
            callback.onError();
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().string();
                    Gson gson = new Gson();
                    OpenWeatherDataBean openWeatherDataBean = gson.fromJson(data, OpenWeatherDataBean.class);
                    // A body without a weather list counts as failure even on HTTP 200, so
                    // onSuccess receivers can rely on getWeather() being non-null.
                    if (openWeatherDataBean.getWeather() != null) {
                        if (callback != null) callback.onSuccess(openWeatherDataBean);
                    } else {
                        if (callback != null) callback.onError();
                    }

                } else {
                    if (callback != null) callback.onError();
                }
            }
        });
    }

    /**
     * Same response handling as getCurrentWeather, but the query is by name and the feature switch
     * is checked before any URL work.
     */
    public static void getCurrentWeatherByCity(String city, String countryName, WeatherCallback callback) {

        if(!ViewExtensions.instance.isWeatherEnabled()) {  callback.onError();  return;}
        String url;
        // ",countryName" is appended only when a country is given: city Paris with country FR
        // gives q=Paris,FR, and with an empty country just q=Paris.
        if (TextUtils.isEmpty(countryName)) {
            url = host() + "/data/2.5/weather?q=" + city
                    + "&appid="
                    + "";
        }
        else {
            url = host() + "/data/2.5/weather?q=" + city + "," + countryName
                    + "&appid="
                    + "";
        }

        if (TextUtils.isEmpty(url)) {
            callback.onError();
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().string();
                    Gson gson = new Gson();
                    OpenWeatherDataBean openWeatherDataBean = gson.fromJson(data, OpenWeatherDataBean.class);
                    if (openWeatherDataBean.getWeather() != null) {
                        if (callback != null) callback.onSuccess(openWeatherDataBean);
                    } else {
                        if (callback != null) callback.onError();
                    }

                } else {
                    if (callback != null) callback.onError();
                }
            }
        });
    }

    /**
     * Fetches the forecast for a coordinate; there is no feature switch here, and a null latLng
     * ends in onError.
     */
    public static void getForecast(LatLng latLng, final WeatherCallback callback) {
        String url = null;
        if (latLng != null) {
            url = host() + "/data/2.5/forecast?lat=" + latLng.latitude
                    + "&lon="
                    + latLng.longitude
                    + "&appid="
                    + "";
        }
        if (TextUtils.isEmpty(url)) {
            callback.onError();
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().string();
                    Gson gson = new Gson();
                    // Unlike the weather methods, any successful response is passed on as parsed,
                    // without checking its content.
                    ForecastBean forecastBean = gson.fromJson(data, ForecastBean.class);
                    if (callback != null) {
                        callback.onSuccess(forecastBean);
                    }
                } else {
                    if (callback != null) callback.onError();
                }
            }
        });
    }

    /**
     * The weather and forecast methods take this type raw, so the compiler doesn't tie T to
     * OpenWeatherDataBean or ForecastBean there; receivers must expect the bean each method sends.
     */
    public interface WeatherCallback<T> {
        void onSuccess(T data);
        void onError();
    }
}
