/*
 * Turns a forecast made of timed slots into one list row per day, plus a Today row and an optional
 * Yesterday row. It walks bean.list once and keeps a single open day: a temperature range and a
 * count of weather kinds per slot. It closes that day into a row when a slot from the next weekday
 * arrives or the list ends. The Today row takes its weather from the activity's weatherData, and
 * its range is widened by today's slots. Later rows choose a weather by precedence over the
 * counts. The rows are built on the caller's dispatcher, and only the adapter hand-off switches to
 * Main.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.DailyForecast
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Temperature
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter.DailyAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

/**
 * Needs a non-empty bean.list, or it throws. Builds a Today row, then one row per later day,
 * prepends Yesterday when cached, and sets the list on the main thread.
 */
suspend fun DailyForecastActivity.processForecast(bean: ForecastBean) {
    // Slot times are seconds, so the city's offset is added before scaling to milliseconds. The
    // weekday is therefore the city's own day, not the device's.
    val today = WeatherUtil.calendarDayOfWeek((bean.list[0].dt + bean.city.timezone) * 1000L)
    // One UTC calendar reused by every getWeek call. The times passed to it already include the
    // city offset.
    val startTime = Calendar.getInstance()
    startTime.timeZone = TimeZone.getTimeZone("UTC")


    // The weekday expected to open first after today, wrapping 7 to 1. For example, today 3 gives
    // 4, and today 7 gives 1.
    var openDay = if (today == 7) 1 else today + 1
    var dailyForecast = ArrayList<DailyForecast>()
    // Today's range starts from the current conditions, or from the sentinels below when they
    // are absent, and is widened by the forecast slots that fall on today.
    var tempMax = weatherData?.main?.temp_max ?: 0.0
    var tempMin = weatherData?.main?.temp_min ?: 2000.0
    // How many slots of the open day fall into each weather kind. It is cleared each time a row is
    // closed.
    var weatherCount = HashMap<Weather, Int>()
    var daily = getString(R.string.today)
    bean.list.forEachIndexed { index, slot ->

        val day = WeatherUtil.calendarDayOfWeek((slot.dt + bean.city.timezone) * 1000L)

        // Today's slots only widen today's range and add nothing to weatherCount. The Today row's
        // weather comes from current conditions.
        if (day == today) {
            tempMax = tempMax.coerceAtLeast(slot.main.tempMax.toDouble())
            tempMin = tempMin.coerceAtMost(slot.main.tempMin.toDouble())

            // Acts as continue for this slot.
            return@forEachIndexed
        }
        else {
            // The Today row is added on the first slot that is not today. If every slot is today,
            // no Today row is built.
            if (dailyForecast.size == 0) {
                dailyForecast.add(
                    (DailyForecast(
                        getString(R.string.today),
                        WeatherUtil.weatherFromIcon(weatherData?.weather?.get(0)?.icon),
                        getString(
                            WeatherUtil.currentWeatherLabelRes(weatherData)
                        ), tempMax, tempMin
                    ))
                )
                tempMax = 0.0
                tempMin = 2000.0
            }
            val newDay = day - openDay == 1 || day - openDay == -6
            if (newDay
                || index + 1 == bean.list.size
            ) {

                // A last slot on the open day is folded into it before it is closed, since no
                // later slot will close it.
                if (index + 1 == bean.list.size && !newDay) { // cover last row
                    tempMax = max(tempMax, slot.main.tempMax.toDouble())
                    tempMin = min(tempMin, slot.main.tempMin.toDouble())

                    val weather = WeatherUtil.getWeatherIgnoreNight(slot.weather[0].icon)
                    if (weatherCount.containsKey(weather)) {
                        weatherCount[weather] = weatherCount[weather]!! + 1
                    } else {
                        weatherCount[weather] = 1
                    }
                }
                // Kinds that never appeared count as 0, so all eight entries below exist.
                val snow = weatherCount[Weather.SNOW] ?: 0
                val thunder = weatherCount[Weather.THUNDERSTORM] ?: 0
                val rain = weatherCount[Weather.RAIN] ?: 0
                val shower_rain = weatherCount[Weather.SHOWER_RAIN] ?: 0
                val mist = weatherCount[Weather.MIST] ?: 0
                val broken_cloud = weatherCount[Weather.BROKEN_CLOUDS] ?: 0
                val scattered_cloud = weatherCount[Weather.SCATTERED_CLOUDS] ?: 0
                val few_cloud = weatherCount[Weather.FEW_CLOUDS] ?: 0

                val majorityWeather: Weather
                // Sorts by count ascending, breaking ties by enum ordinal, and takes the last
                // entry. That is the highest count, and on a tie the kind declared later in
                // Weather.
                val snowThunderRain = mapOf(
                    Weather.SNOW to snow,
                    Weather.THUNDERSTORM to thunder,
                    Weather.RAIN to rain,
                    Weather.SHOWER_RAIN to shower_rain
                ).entries.sortedWith { first, second ->
                    var result = first?.value?.minus(second?.value!!)
                    if (result == 0 && second != null) {
                        result = first?.key?.ordinal?.minus(second.key.ordinal)
                    }
                    result!!
                }.last()

                // if max is snow or thunder or rain, take that as a priority
                if (snowThunderRain.value > 1) {
                    // Two or more slots of any precipitation kind win. For example, 2 rain slots
                    // beat 6 scattered-cloud slots.
                    majorityWeather = snowThunderRain.key
                } else {
                    // if max is mist or broken cloud or scattered cloud, take that as a priority
                    val mistCloud = mapOf(
                        Weather.MIST to mist,
                        Weather.BROKEN_CLOUDS to broken_cloud,
                        Weather.SCATTERED_CLOUDS to scattered_cloud,
                        Weather.FEW_CLOUDS to few_cloud
                    ).entries.sortedWith { first, second ->
                        var result = first?.value?.minus(second?.value!!)
                        if (result == 0 && second != null) {
                            result = first?.key?.ordinal?.minus(second.key.ordinal)
                        }
                        result!!
                    }.last()
                    // Mist and cloud kinds need at least 3 slots to win.
                    if (mistCloud.value > 2) {
                        majorityWeather = mistCloud.key
                    } else {
                        // Otherwise the most frequent kind of any sort wins. weatherCount must be
                        // non-empty here, or last() throws.
                        majorityWeather = weatherCount.entries.sortedWith { first, second ->
                            var result = first?.value?.minus(second?.value!!)
                            if (result == 0 && second != null) {
                                result = first?.key?.ordinal?.minus(second.key.ordinal)
                            }
                            result!!
                        }.last().key
                    }
                }
                // Closes the open day with its accumulated range and chosen weather.
                dailyForecast.add(
                    DailyForecast(
                        daily,
                        majorityWeather,
                        getString(WeatherUtil.weatherLabelRes(majorityWeather)),
                        tempMax,
                        tempMin
                    )
                )
                // Starts the next open day from this slot's own range and weather.
                weatherCount.clear()
                tempMax = 0.0.coerceAtLeast(slot.main.tempMax.toDouble())
                tempMin = 2000.0.coerceAtMost(slot.main.tempMin.toDouble())
                val weather =
                    WeatherUtil.getWeatherIgnoreNight(slot.weather[0].icon)
                if (weatherCount.containsKey(weather)) {
                    weatherCount[weather] = weatherCount[weather]!! + 1
                } else {
                    weatherCount[weather] = 1
                }
                openDay = day
                // A last slot that starts a new day gets its own single-slot row, labelled from
                // its own time, because no later slot will close it.
                if (index + 1 == bean.list.size && newDay) {
                    dailyForecast.add(
                        DailyForecast(
                            WeatherUtil.getWeek(this, startTime, (slot.dt + bean.city.timezone) * 1000L, today),
                            weather,
                            getString(WeatherUtil.weatherLabelRes(weather)),
                            tempMax,
                            tempMin
                        )
                    )
                }
            } else if (day == openDay) {
                tempMax = tempMax.coerceAtLeast(slot.main.tempMax.toDouble())
                tempMin = tempMin.coerceAtMost(slot.main.tempMin.toDouble())
                val weather = WeatherUtil.getWeatherIgnoreNight(slot.weather[0].icon)
                if (weatherCount.containsKey(weather)) {
                    weatherCount[weather] = weatherCount[weather]!! + 1
                } else {
                    weatherCount[weather] = 1
                }
            }
            daily = WeatherUtil.getWeek(this, startTime, (slot.dt + bean.city.timezone) * 1000L, today)
        }
    }
    // Yesterday is matched by the device's start of day 86,400,000 ms (one day) ago and by city
    // name. The first match is inserted at index 0, and the loop stops there.
    val weatherList = AppDataHelper.getYesterdayList()
    for (yesterday in weatherList) {
        if (yesterday.time == WeatherUtil.getDayStartMillis(System.currentTimeMillis() - (24 * 60 * 60 * 1000)) && yesterday.cityName == cityName) {
            dailyForecast.add(
                0, DailyForecast(
                    getString(R.string.yesterday),
                    WeatherUtil.weatherFromIcon(yesterday.iconName), getString(WeatherUtil.weatherLabelRes(WeatherUtil.weatherFromIcon(yesterday.iconName))),
                    yesterday.maxTemp, yesterday.minTemp
                )
            )
            break
        }
    }
    // The adapter and RecyclerView are touched only on the main thread.
    withContext(Dispatchers.Main) {
        // Values are handed over as Celsius.
        adapter = DailyAdapter(Temperature.CELSIUS, dailyForecast)
        binding.rvDaily.layoutManager = LinearLayoutManager(this@processForecast)
        binding.rvDaily.adapter = adapter
    }
}
