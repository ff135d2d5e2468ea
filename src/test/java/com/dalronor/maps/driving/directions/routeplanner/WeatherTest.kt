package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.HourlyForecastActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    @Test
    fun theWeatherCardShowsTheWeatherOfMyLocationWithItsHourlyAndDailyForecastAndHeadsTheCityList() {
        val server = WebApiServer.start()
        try {
            online()
            locateAt(35.6762, 139.6503)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.bg_main_weather).performClick()
            val weather = opened(main, WeatherActivity::class.java)

            waitUntil("the weather of Tokyo") {
                weather.mBinding.tvWeatherCityCurrent.text.toString() == "Tokyo" &&
                    weather.fragments.firstOrNull()?.binding?.clWeatherNetwork?.isShown == true
            }
            val page = weather.fragments[0].binding
            assertTrue(page.tvWeatherCurrentTemperature.text.isNotEmpty())
            assertTrue(page.tvSunriseTime.text.matches(Regex("\\d\\d:\\d\\d.*")))

            page.llHourlyForecast.performClick()
            val hourly = opened(weather, HourlyForecastActivity::class.java)
            waitUntil("the hourly forecast") { hourly.binding.rvHourly.childCount > 0 }

            page.llDailyForecast.performClick()
            val daily = opened(weather, DailyForecastActivity::class.java)
            waitUntil("the daily forecast") { daily.binding.rvDaily.childCount > 1 }
            assertEquals(daily.getString(R.string.today),
                daily.binding.rvDaily.getChildAt(0).findViewById<TextView>(R.id.tv_daily_forecast_time).text.toString())

            weather.mBinding.ivWeatherCity.performClick()
            val cities = opened(weather, CityListActivity::class.java)
            waitUntil("my location's city heading the city list") {
                cities.findViewById<TextView>(R.id.tv_city_list_item_city_name)?.text?.toString() == "Tokyo"
            }
        } finally {
            server.stop()
        }
    }
}
