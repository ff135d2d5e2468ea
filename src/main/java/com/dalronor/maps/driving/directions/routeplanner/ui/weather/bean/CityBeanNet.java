/*
 * Gson model of one city entry from a JSON response: name, per-language names, coordinates,
 * country, state and attached weather data. It also has two plain flags with Java defaults,
 * checked false and canChoose true. Equality and hash use only name and country, so entries that
 * differ in coordinates, state, weather or flags collapse to one in sets and maps. The short
 * constructor leaves localNames, lat, lon and state null.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CityBeanNet implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("local_names")
    public LocalNamesDTO localNames;

    @SerializedName("lat")
    public Double lat;

    @SerializedName("lon")
    public Double lon;

    @SerializedName("country")
    public String country;

    @SerializedName("state")
    public String state;
    @SerializedName("weather_data")
    public OpenWeatherDataBean weatherData;
    public Boolean checked = false;

    public boolean canChoose = true;


    public CityBeanNet(String name, LocalNamesDTO localNames, Double lat, Double lon, String country, String state, OpenWeatherDataBean weatherData) {
        this.name = name;
        this.localNames = localNames;
        this.lat = lat;
        this.lon = lon;
        this.country = country;
        this.state = state;
        this.weatherData = weatherData;
    }

    /**
     * Short form for entries built from a name, a country and weather alone; coordinates, state
     * and local names stay null, and toString prints them as null.
     */
    public CityBeanNet(String name, String country, OpenWeatherDataBean weatherData) {
        this.name = name;
        this.country = country;
        this.weatherData = weatherData;
    }

    public boolean isCanChoose() {
        return canChoose;
    }

    public void setCanChoose(boolean canChoose) {
        this.canChoose = canChoose;
    }

    /**
     * Two entries with the same name and country but different lat and lon count as equal, e.g.
     * two same-named cities in different states of one country.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CityBeanNet that = (CityBeanNet) o;
        return Objects.equals(name, that.name) && Objects.equals(country, that.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, country);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CityBeanNet{");
        sb.append("name='").append(name).append('\'');
        sb.append(", localNames=").append(localNames);
        sb.append(", lat=").append(lat);
        sb.append(", lon=").append(lon);
        sb.append(", country='").append(country).append('\'');
        sb.append(", state='").append(state).append('\'');
        sb.append(", weatherData=").append(weatherData);
        sb.append(", checked=").append(checked);
        sb.append(", canChoose=").append(canChoose);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Maps the nested local_names object to one field per language-code key; Gson ignores keys
     * other than these nine, and missing ones stay null.
     */
    public static class LocalNamesDTO implements Serializable {
        @SerializedName("de")
        public String de;
        @SerializedName("zh")
        public String zh;
        @SerializedName("en")
        public String en;
        @SerializedName("ru")
        public String ru;
        @SerializedName("ja")
        public String ja;
        @SerializedName("fa")
        public String fa;
        @SerializedName("vi")
        public String vi;
        @SerializedName("ko")
        public String ko;
        @SerializedName("es")
        public String es;
    }
}
