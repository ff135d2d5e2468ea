/*
 * Holds one city's daily weather summary: an icon name with maximum and minimum temperatures.
 * Fields are public and mutable, and only the constructor normalizes time, so a later direct
 * assignment to time is stored as given.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil;

public class YesterdayBean {

    public String cityName;
    public long time;
    public String iconName;
    public double maxTemp;
    public double minTemp;

    public YesterdayBean(String cityName, long time, String iconName, double maxTemp, double minTemp) {
        this.cityName = cityName;
        // Stores the start of the argument's day, not the raw argument.
        this.time = WeatherUtil.getDayStartMillis(time);
        this.iconName = iconName;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
    }
}
