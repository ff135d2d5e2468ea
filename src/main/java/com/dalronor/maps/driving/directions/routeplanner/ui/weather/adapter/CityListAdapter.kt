/*
 * Binds each saved city row: its name, its weather readings when weatherData is present, and a
 * checkbox and drag handle for edit mode. DraggableModule lets rows be dragged. Because every view
 * is set on every bind, recycled rows do not keep another city's values. The selectable flag
 * together with each item's canChoose decides which views are shown.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet

class CityListAdapter(data: MutableList<CityBeanNet>?) :
    BaseQuickAdapter<CityBeanNet, BaseViewHolder>(R.layout.item_city_list, data), DraggableModule {

    init {
        // Registering the checkbox routes its clicks to the adapter's child-click listener rather
        // than to the row click.
        addChildClickViewIds(R.id.cb_city_list_item)
    }

    /**
     * Changing this only takes effect on rows as they are rebound.
     */
    var selectable = false

    override fun convert(holder: BaseViewHolder, item: CityBeanNet) {
        holder.setText(R.id.tv_city_list_item_city_name, item.name)
        // 填充数据

        if (item.weatherData != null){
            holder.setText(R.id.tv_city_list_item_weather_desc, WeatherUtil.getWeatherDescription(item.weatherData))
            // Temperatures here are always formatted as Celsius, regardless of any unit setting.
            holder.setText(R.id.tv_city_list_item_temperature, WeatherUtil.formatTemperature(item.weatherData.main.temp, WeatherUtil.Temperature.CELSIUS))
            holder.setText(R.id.tv_city_list_item_max_min_temperature, WeatherUtil.formatMinMaxTemperature(item.weatherData.main.temp_min, item.weatherData.main.temp_max, WeatherUtil.Temperature.CELSIUS))
            holder.setBackgroundResource(R.id.iv_city_list_item_background, WeatherUtil.getBackgroundResource(WeatherUtil.weatherIcon(item.weatherData)))
            holder.setImageResource(R.id.iv_city_list_item_status, WeatherUtil.weatherResource(WeatherUtil.weatherIcon(item.weatherData)))
        } else {
            // Clears every weather view so a recycled row does not show another city's weather;
            // background 0 removes the image.
            holder.setText(R.id.tv_city_list_item_weather_desc, "")
            holder.setText(R.id.tv_city_list_item_temperature, "")
            holder.setText(R.id.tv_city_list_item_max_min_temperature, "")
            holder.setBackgroundResource(R.id.iv_city_list_item_background, 0)
            holder.setImageDrawable(R.id.iv_city_list_item_status, null)
        }

        val cbSelector: CheckBox = holder.getView<CheckBox>(R.id.cb_city_list_item)
        // Reapplied on every bind because the view may be recycled from a row with a different
        // checked state.
        cbSelector.isChecked = item.checked

        // setGone(true) hides the view, so the my-location icon shows only on items that cannot be
        // chosen.
        if (item.canChoose) {
            holder.setGone(R.id.iv_city_list_item_my_location, true)
        } else {
            holder.setGone(R.id.iv_city_list_item_my_location, false)
        }
        // Rows that cannot be chosen always stay in display mode, even when selectable is on.
        if (selectable && item.canChoose) {
            holder.setGone(R.id.cb_city_list_item, false)
            holder.setGone(R.id.cl_city_list_item_temperature, true)
            holder.setGone(R.id.iv_city_list_item_move, false)
            holder.setGone(R.id.iv_city_list_item_status, true)
        } else {
            holder.setGone(R.id.cb_city_list_item, true)
            holder.setGone(R.id.cl_city_list_item_temperature, false)
            holder.setGone(R.id.iv_city_list_item_move, true)
            holder.setGone(R.id.iv_city_list_item_status, false)
        }
    }
}
