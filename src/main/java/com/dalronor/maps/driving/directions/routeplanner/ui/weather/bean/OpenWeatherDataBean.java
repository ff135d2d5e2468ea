/*
 * Gson fills these public fields by their @SerializedName keys, so each key must match the JSON
 * exactly even where the Java name differs. The nested DTOs hold the JSON's sub-objects, and every
 * class is Serializable, so the whole answer can travel as one object. Primitives missing from the
 * JSON stay 0, and objects stay null.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a current-weather response. Temperatures are in kelvin, times in UTC seconds and
 * timezone is the city's offset from UTC in seconds.
 */
public class OpenWeatherDataBean implements Serializable {

    @SerializedName("coord")
    public CoordDTO coord;
    /**
     * WeatherUtil reads only the first entry; there a null or empty list counts as a clear day.
     */
    @SerializedName("weather")
    public List<WeatherDTO> weather;
    @SerializedName("main")
    public MainDTO main;
    @SerializedName("visibility")
    public int visibility;
    @SerializedName("wind")
    public WindDTO wind;
    /**
     * Absent when there is no rain.
     */
    @SerializedName("rain")
    public RainDTO rain;
    @SerializedName("clouds")
    public CloudsDTO clouds;
    @SerializedName("dt")
    public long dt;
    @SerializedName("sys")
    public SysDTO sys;
    /**
     * Adding this many seconds to a UTC time such as dt gives the city's wall-clock time; for
     * example, 3600 moves it one hour later.
     */
    @SerializedName("timezone")
    public int timezone;

    public List<WeatherDTO> getWeather() {
        return weather;
    }

    public static class CoordDTO implements Serializable {
        @SerializedName("lat")
        public double lat;
        @SerializedName("lon")
        public double lon;
    }

    public static class WeatherDTO implements Serializable {
        @SerializedName("description")
        public String description;
        @SerializedName("icon")
        public String icon;
    }

    public static class MainDTO implements Serializable {
        @SerializedName("temp")
        public double temp;
        @SerializedName("feels_like")
        public double feels_like;
        @SerializedName("temp_min")
        public double temp_min;
        @SerializedName("temp_max")
        public double temp_max;
        @SerializedName("pressure")
        public int pressure;
        @SerializedName("humidity")
        public int humidity;
    }

    public static class WindDTO implements Serializable {
        @SerializedName("speed")
        public double speed;
        /**
         * formatWind rounds this to the nearest 45 degrees: 200 gives 200 / 45.0 = 4.44, which
         * rounds to 4, so "S".
         */
        @SerializedName("deg")
        public int deg;
    }

    public static class RainDTO implements Serializable {
        /**
         * The JSON key "1h" cannot start a Java identifier, hence the $ prefix and the explicit
         * name.
         */
        @SerializedName("1h")
        private double $1h;

        /**
         * Returns 0 when the rain object has no "1h" key; the rain object itself may be null, so
         * check it first.
         */
        public double get$1h() {
            return $1h;
        }
    }

    public static class CloudsDTO implements Serializable {
        @SerializedName("all")
        public int all;
    }

    public static class SysDTO implements Serializable {
        @SerializedName("sunrise")
        public long sunrise;
        @SerializedName("sunset")
        public long sunset;
    }
}
