package com.dalronor.maps.driving.directions.routeplanner.ui.weather;

/**
 * Display unit for temperatures; only these two values exist.
 */
public enum WeatherUtil$Temperature {

    CELSIUS,
    FAHRENHEIT
}
