package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil

/**
 * One row of the daily forecast: its day label, the day's prevailing condition and its label, and
 * the day's range in kelvin.
 */
class DailyForecast(
    val time: String,
    val code: WeatherUtil.Weather,
    val weatherDesc: String,
    val maxTemp: Double,
    val minTemp: Double
)
