/*
 * Pairs a country name with a list of city names. The constructor takes a raw ArrayList and keeps
 * the caller's list itself, so later changes to that list show through getCity.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import java.util.ArrayList;

public class CityListAndCountryBean {

    private String country;
    private ArrayList<String> city;

    public CityListAndCountryBean(String country, ArrayList city) {
        this.country = country;
        this.city = city;
    }

    public ArrayList<String> getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public void setCity(ArrayList<String> city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
