/*
 * Binds hourly forecast rows of two kinds. Entries that already carry a time string are shown as
 * given; the others are built from the raw forecast fields. Only the row at position 0 shows the
 * highlight background.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * timeZone is added to dt before both are scaled by 1000 to milliseconds, so both are in seconds.
 */
class HourlyAdapter(val timeZone: Int, val temperatureUnit: WeatherUtil.Temperature, data: MutableList<ForecastBean.Forecast>?) : BaseQuickAdapter<ForecastBean.Forecast, BaseViewHolder>(
    R.layout.item_hourly_forecast, data) {

    /**
     * Pinned to UTC so that adding the offset yields local wall-clock time rather than the
     * device's time.
     */
    val timeFormat = SimpleDateFormat("HH:mm")

    init {
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
    }


    override fun convert(holder: BaseViewHolder, item: ForecastBean.Forecast) {
        // Both branches set visibility, so recycled rows do not keep the highlight.
        if (getItemPosition(item) == 0){
            holder.setVisible(R.id.iv_item_hourly_background, true)
        }else{
            holder.setVisible(R.id.iv_item_hourly_background, false)
        }

        if (item.time != null){
            holder.setImageResource(R.id.iv_item_hourly_weather, item.weatherRes)
            holder.setText(R.id.tv_item_hourly_time, item.time)
            // Rows with the sunrise or sunset icon show temp as given, with no unit symbol
            // appended.
            when(item.weatherRes){
                R.drawable.ic_sunrise -> {
                    holder.setText(R.id.tv_item_hourly_temperature, item.temp)
                }
                R.drawable.ic_sunset -> {
                    holder.setText(R.id.tv_item_hourly_temperature, item.temp)
                }
                else -> {
                    holder.setText(R.id.tv_item_hourly_temperature, item.temp + WeatherUtil.getTemperatureUnitSymbol(temperatureUnit))
                }
            }
        }else {
            // Requires a non-empty weather list; only its first entry's icon is used.
            val iconCode = item.weather[0].icon
            holder.setImageResource(R.id.iv_item_hourly_weather, WeatherUtil.weatherResource(WeatherUtil.weatherFromIcon(iconCode)))
            // For example, dt 0 with timeZone 3600 gives Date(3600000), which formats as "01:00".
            holder.setText(R.id.tv_item_hourly_time, timeFormat.format(Date((item.dt.toLong()+ timeZone) * 1000)))
            holder.setText(R.id.tv_item_hourly_temperature, WeatherUtil.formatTemperature(item.main.temp.toDouble(), temperatureUnit) + WeatherUtil.getTemperatureUnitSymbol(temperatureUnit))
        }
    }
}
