package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import java.io.Serializable;

/**
 * Coordinates handed to the forecast screens in a Bundle, which LatLng can't travel in as a
 * Serializable.
 */
public class MyLatLng implements Serializable {

    public double lat;
    public double lng;

    public MyLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
