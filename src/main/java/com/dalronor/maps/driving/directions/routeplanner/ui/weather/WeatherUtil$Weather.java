package com.dalronor.maps.driving.directions.routeplanner.ui.weather;

/**
 * Nine day conditions, each with a _NIGHT twin; the night block is in a different order
 * (MIST_NIGHT is last), so day and night values do not line up by ordinal offset.
 */
public enum WeatherUtil$Weather {
    CLEAR_SKY,
    FEW_CLOUDS,
    SCATTERED_CLOUDS,
    BROKEN_CLOUDS,
    MIST,
    SHOWER_RAIN,
    RAIN,
    THUNDERSTORM,
    SNOW,
    CLEAR_SKY_NIGHT,
    FEW_CLOUDS_NIGHT,
    SCATTERED_CLOUDS_NIGHT,
    BROKEN_CLOUDS_NIGHT,
    SHOWER_RAIN_NIGHT,
    RAIN_NIGHT,
    THUNDERSTORM_NIGHT,
    SNOW_NIGHT,
    MIST_NIGHT
}
