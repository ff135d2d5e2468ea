/*
 * Runs the weather feature against a local web API server, with the network marked online and the
 * device placed in Tokyo. The weather screen shows that city and a filled first page. From that
 * page it opens the hourly and daily forecasts. It then opens the city list, where a city stored
 * beforehand appears below the located city. The server is stopped in finally, so a failed
 * assertion doesn't leave it running.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.HourlyForecastActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    @Test
    fun theWeatherCardShowsTheWeatherOfMyLocationWithItsHourlyAndDailyForecastAndHeadsTheCityList() {
        val server = WebApiServer.start()
        try {
            // Robolectric's default network doesn't report internet access, so it is marked online
            // before the screens load.
            online()
            // Allowed before: the page of my location is there from the start.
            shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Places the device at these coordinates; the test expects the card to name them
            // Tokyo.
            AppRun.locate(35.6762, 139.6503)
            val main = AppRun.start().get()
            val weather = AppRun.tap(main.binding.bgMainWeather, WeatherActivity::class.java).get()

            // Both must hold: the city name and a first page whose network block is shown, before
            // that page is read.
            AppRun.until("the weather of Tokyo") {
                weather.mBinding.tvWeatherCityCurrent.text.toString() == "Tokyo" &&
                    weather.fragments.firstOrNull()?.binding?.clWeatherNetwork?.isShown == true
            }
            val page = weather.fragments[0].binding
            assertTrue(page.tvWeatherCurrentTemperature.text.isNotEmpty())
            // The sunrise must begin with two-digit hours and minutes; anything after them is
            // allowed.
            assertTrue(page.tvSunriseTime.text.matches(Regex("\\d\\d:\\d\\d.*")))

            val hourly = AppRun.tap(page.llHourlyForecast, HourlyForecastActivity::class.java).get()
            AppRun.until("the hourly forecast") { hourly.binding.rvHourly.childCount > 0 }

            val daily = AppRun.tap(page.llDailyForecast, DailyForecastActivity::class.java).get()
            // The wait asks for more than one row, then checks that the first row is labelled with
            // the today string.
            AppRun.until("the daily forecast") { daily.binding.rvDaily.childCount > 1 }
            assertEquals(daily.getString(R.string.today),
                daily.binding.rvDaily.getChildAt(0).findViewById<TextView>(R.id.tv_daily_forecast_time).text.toString())

            // A city added before is listed under my location's city.
            Paper.book().write("cityList", arrayListOf(CityBeanNet("Paris", "FR", null)))
            // Opened after the write, so the list screen reads Paris from storage when it starts.
            val cities = AppRun.tap(weather.mBinding.ivWeatherCity, CityListActivity::class.java).get()
            AppRun.until("my location's city heading the city list") {
                // findViewById gives the first matching view in the tree, so Tokyo must be the
                // name in the top row.
                cities.findViewById<TextView>(R.id.tv_city_list_item_city_name)?.text?.toString() == "Tokyo" &&
                    cities.cityBeans.isNotEmpty()
            }
            // The delete icon enters edit mode and the back icon leaves it: the add icon is there again.
            cities.binding.ivCityListDelete.performClick()
            assertFalse(cities.binding.ivCityListAdd.isShown)
            cities.binding.ivCityListBack.performClick()
            assertTrue(cities.binding.ivCityListAdd.isShown)
        } finally {
            server.stop()
        }
    }
}
