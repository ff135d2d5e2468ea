/*
 * Carries a city and a country as one serializable value. Equality and hash use both strings,
 * compared null-safely through Objects, so equal pairs, nulls included, match.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import java.io.Serializable;
import java.util.Objects;

public class CityAndCountryNameBean implements Serializable {

    private String mCity;
    private String mCountry;

    public CityAndCountryNameBean(String city, String country) {
        mCity = city;
        mCountry = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CityAndCountryNameBean that = (CityAndCountryNameBean) o;
        return Objects.equals(mCity, that.mCity) && Objects.equals(mCountry, that.mCountry);
    }

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mCity, mCountry);
    }

    /**
     * Both setters change fields that hashCode reads, so changing a bean already held in a hashed
     * set or map leaves it under its old hash.
     */
    public void setCity(String city) {
        mCity = city;
    }

    public void setCountry(String country) {
        mCountry = country;
    }
}
