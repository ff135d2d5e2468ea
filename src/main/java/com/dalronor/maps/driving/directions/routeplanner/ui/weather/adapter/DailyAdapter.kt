/*
 * Binds one DailyForecast per row: the time text, the description, the combined temperature text,
 * and an icon and background that are both chosen from the forecast's code.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.DailyForecast
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Daily forecast rows. temperatureUnit controls how both temperatures are formatted and which symbol
 * is shown.
 */
class DailyAdapter(val temperatureUnit: WeatherUtil.Temperature, data: MutableList<DailyForecast>?) : BaseQuickAdapter<DailyForecast, BaseViewHolder>(
    R.layout.item_daily_forecast, data) {

    val timeFormat = SimpleDateFormat("HH:mm")

    init {
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
    }


    override fun convert(holder: BaseViewHolder, dailyForecast: DailyForecast) {
        holder.setText(R.id.tv_daily_forecast_time, dailyForecast.time)
        holder.setImageResource(R.id.iv_daily_forecast_item_status, WeatherUtil.weatherResource(dailyForecast.code))
        holder.setText(R.id.tv_daily_forecast_weather, dailyForecast.weatherDesc)
        // Max comes first and the unit symbol is appended once, after min. For example, if the two
        // formatted values were "25" and "18" with symbol "°C", the text would be "25/ 18°C".
        holder.setText(R.id.tv_item_daily_forecast_min_max_temperature, WeatherUtil.formatTemperature(dailyForecast.maxTemp, temperatureUnit) + "/ " + WeatherUtil.formatTemperature(dailyForecast.minTemp, temperatureUnit) + WeatherUtil.getTemperatureUnitSymbol(temperatureUnit))
        holder.setBackgroundResource(R.id.iv_item_daily_forecast_background, WeatherUtil.getBackgroundResource(dailyForecast.code))
    }
}
