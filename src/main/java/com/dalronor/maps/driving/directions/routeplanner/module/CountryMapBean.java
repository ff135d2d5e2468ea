/*
 * Holds one country's entry in a subway map list: its code, its display name, the city maps it
 * groups and a map count.
 */
package com.dalronor.maps.driving.directions.routeplanner.module;

import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse;

import java.util.List;

public class CountryMapBean {
    /**
     * The getter and setter hand over the same list reference without copying it.
     */
    private List<SubwayMapResponse.CityMapBean> cityMapBeans;
    private String countryCode;
    private String countryName;
    /**
     * Set separately from cityMapBeans; nothing here keeps it equal to that list's size, so
     * callers must update both together.
     */
    private int mapCount;

    public List<SubwayMapResponse.CityMapBean> getCityMapBeans() {
        return this.cityMapBeans;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public int getMapCount() {
        return this.mapCount;
    }

    public void setCityMapBeans(List<SubwayMapResponse.CityMapBean> cityMapBeans) {
        this.cityMapBeans = cityMapBeans;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setMapCount(int mapCount) {
        this.mapCount = mapCount;
    }
}
