/*
 * Gson model of a forecast response: a status code and message, an entry count, the list of timed
 * Forecast entries and the city they belong to. Each Forecast mirrors one JSON list item with
 * nested main, weather, clouds, wind, rain and sys objects. It also carries three unannotated
 * display fields that setInfo fills after parsing. Missing JSON keys leave object fields null.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastBean {

    @SerializedName("cod")
    public String cod;
    @SerializedName("message")
    public String message;
    @SerializedName("cnt")
    public Integer cnt;
    @SerializedName("list")
    public List<Forecast> list;
    @SerializedName("city")
    public CityDTO city;

    public static class CityDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("coord")
        public CoordDTO coord;
        @SerializedName("country")
        public String country;
        @SerializedName("population")
        public Integer population;
        /**
         * Primitive int, so an absent timezone, sunrise or sunset reads as 0 rather than null, and
         * callers cannot tell a missing value from zero.
         */
        @SerializedName("timezone")
        public int timezone;
        @SerializedName("sunrise")
        public int sunrise;
        @SerializedName("sunset")
        public int sunset;

        public static class CoordDTO {

            @SerializedName("lat")
            public Double lat;
            @SerializedName("lon")
            public Double lon;
        }
    }

    public static class Forecast {

        @SerializedName("dt")
        public Long dt;

        @SerializedName("clouds")
        public CloudsDTO clouds;
        @SerializedName("wind")
        public WindDTO wind;
        @SerializedName("visibility")
        public Integer visibility;
        @SerializedName("pop")
        public Double pop;
        @SerializedName("rain")
        public RainDTO rain;
        @SerializedName("sys")
        public SysDTO sys;
        @SerializedName("dt_txt")
        public String dtTxt;

        @SerializedName("main")
        public WeatherDetail main;

        /**
         * Each item carries an array of condition objects; code that reads the first entry has to
         * handle an empty or null list.
         */
        @SerializedName("weather")
        public List<WeatherDTO> weather;

        /**
         * Not annotated and filled by setInfo rather than from the JSON item, whose temperature
         * sits under main.
         */
        public String temp;
        public String time;
        public int weatherRes;

        /**
         * Sets the three display values together and returns this, so a parsed entry can be filled
         * and passed on in one expression, e.g. list.add(f.setInfo(t, h, r)).
         */
        public Forecast setInfo(String temp, String time, int weatherRes) {
            this.temp = temp;
            this.time = time;
            this.weatherRes = weatherRes;
            return this;
        }

        public static class CloudsDTO {

            @SerializedName("all")
            public Integer all;
        }

        public static class WindDTO {

            @SerializedName("speed")
            public Double speed;
            @SerializedName("deg")
            public Integer deg;
            @SerializedName("gust")
            public Double gust;
        }

        /**
         * The JSON key 3h starts with a digit, which a Java identifier cannot, so the field is
         * named $3h and mapped back by SerializedName.
         */
        public static class RainDTO {

            @SerializedName("3h")
            public Double $3h;
        }

        public static class SysDTO {

            @SerializedName("pod")
            public String pod;
        }

        public static class WeatherDetail {
            @SerializedName("temp")
            public Double temp;
            @SerializedName("feels_like")
            public Double feelsLike;
            @SerializedName("temp_min")
            public Double tempMin;
            @SerializedName("temp_max")
            public Double tempMax;
            @SerializedName("pressure")
            public Integer pressure;
            @SerializedName("sea_level")
            public Integer seaLevel;
            @SerializedName("grnd_level")
            public Integer grndLevel;
            @SerializedName("humidity")
            public Integer humidity;
            @SerializedName("temp_kf")
            public Double tempKf;
        }

        public static class WeatherDTO {

            @SerializedName("id")
            public Integer id;
            @SerializedName("main")
            public String main;
            @SerializedName("description")
            public String description;
            @SerializedName("icon")
            public String icon;
        }
    }
}
