package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemCityListHeadBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean

/**
 * The weather of the current location's city, shown as the list's header: it takes no part in
 * editing, is never saved, and a tap opens it as the weather screen's first page.
 */
class CityLocationCallback(
    private val cityBean: CityBeanNet,
    private val activity: CityListActivity
) : WeatherClient.WeatherCallback<OpenWeatherDataBean> {
    override fun onSuccess(data: OpenWeatherDataBean) {
        cityBean.weatherData = data
        AppDataHelper.runOnMainThread {
            val head = ItemCityListHeadBinding.inflate(activity.layoutInflater, activity.binding.rvCityList, false)
            val weather = WeatherUtil.weatherIcon(data)
            head.tvCityListItemCityName.text = cityBean.name
            head.tvCityListItemWeatherDesc.text = WeatherUtil.getWeatherDescription(data)
            head.tvCityListItemTemperature.text = WeatherUtil.formatTemperature(data.main.temp, WeatherUtil.Temperature.CELSIUS)
            head.tvCityListItemMaxMinTemperature.text = WeatherUtil.formatMinMaxTemperature(
                data.main.temp_min, data.main.temp_max, WeatherUtil.Temperature.CELSIUS
            )
            head.ivCityListItemBackground.setBackgroundResource(WeatherUtil.getBackgroundResource(weather))
            head.ivCityListItemStatus.setImageResource(WeatherUtil.weatherResource(weather))
            head.root.setOnClickListener(CityItemClickListener(activity, cityBean))
            activity.cityAdapter?.setHeaderView(head.root)
        }
    }

    /**
     * Without the location's weather the list shows the saved cities only.
     */
    override fun onError() {
    }
}
