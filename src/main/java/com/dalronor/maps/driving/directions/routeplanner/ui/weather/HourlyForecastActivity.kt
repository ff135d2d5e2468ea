/*
 * Shows an hourly forecast screen for a location passed in the launching intent, with humidity,
 * precipitation, wind, cloud, visibility and pressure taken from an optional current-conditions
 * object. onCreate reads the extras, shows or hides the ad views based on the billing state, and
 * then requests a forecast. The success callback runs refreshForecastList on the IO dispatcher.
 * That method groups the forecast entries into per-day summaries, then switches to the main
 * dispatcher to build the hourly row: a leading "now" item, the first 15 entries, and sunrise and
 * sunset markers placed between the entries that bracket them. weatherData and currentTemperature
 * are set in onCreate and read later by refreshForecastList.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.DailyForecast
import com.dalronor.maps.driving.directions.routeplanner.HourlyBannerAdCallback
import com.dalronor.maps.driving.directions.routeplanner.HourlyForecastBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.WeatherClient
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityHourlyForecastBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Temperature
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.BROKEN_CLOUDS
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.FEW_CLOUDS
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.MIST
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.RAIN
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.SCATTERED_CLOUDS
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.SHOWER_RAIN
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.SNOW
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil.Weather.THUNDERSTORM
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter.HourlyAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.MyLatLng
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class HourlyForecastActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so views are bound
     * before any field is filled.
     */
    val binding by lazy { ActivityHourlyForecastBinding.inflate(layoutInflater) }

    /**
     * Must be set from the "lat_lng" extra before the getForecast call in onCreate reads it, so
     * the activity needs those extras to start.
     */
    private lateinit var mLatLng: LatLng
    private var weatherData: OpenWeatherDataBean? = null
    private var adapter: HourlyAdapter? = null
    /**
     * Formats sunrise and sunset times. It is switched to UTC in onCreate because the instants it
     * formats are already shifted by the city offset.
     */
    private val timeFormat = SimpleDateFormat("HH:mm")
    private var currentTemperature = ""

    /**
     * Gives BaseActivity the layout that holds the ad views on this screen.
     */
    override fun getBannerContainer(): ViewGroup = binding.rlHourlyAdsRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.extras?.let { args ->
            val latLng = args.getSerializable("lat_lng") as MyLatLng
            // The current-conditions extra is optional. When it is missing, weatherData stays null
            // and every read of it below goes through a safe call.
            if (args.getSerializable("weatherData") != null) {
                weatherData =
                    args.getSerializable("weatherData") as OpenWeatherDataBean
            }
            mLatLng = LatLng(latLng.lat, latLng.lng)
            // toString is applied to the nullable string the extra lookup returns.
            currentTemperature = args.getString("currentTemperature").toString()
        }
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")


        // When the billing repository reports ready, the ad area is made INVISIBLE, so it still
        // keeps its layout space. Otherwise both a native ad and a banner are requested.
        if (BillingRepository.getInstance().isReady) {
            binding.rlHourlyAdsRoot.visibility = View.INVISIBLE
        } else {
            binding.rlHourlyAdsRoot.visibility = View.VISIBLE
            showNativeAd(
                binding.adsHourly.tvTitleAd,
                binding.adsHourly.tvDescribeAd,
                binding.adsHourly.ivImageAd,
                binding.adsHourly.btnAd,
                binding.adsHourly.unifiedNativeAdViewAd
            )

            AdHelper.showBannerAd(
                this,
                binding.rlHourlyAdsBanner,
                "Adaptive_Forecast",
                HourlyBannerAdCallback(this)
            )

        }



        Analytics.logEvent("weather_quota_count", "hourly_forecast")

        // The forecast is requested on every onCreate, once, after the analytics event.
        WeatherClient.getForecast(mLatLng, object : WeatherClient.WeatherCallback<ForecastBean> {
            override fun onSuccess(bean: ForecastBean) {
                // lifecycleScope cancels this work if the activity is destroyed before the list is
                // built.
                lifecycleScope.launch(Dispatchers.IO) { refreshForecastList(bean) }
            }

            // Errors are ignored, so the hourly list simply stays empty.
            override fun onError() {}
        })
        binding.tvHumidity.text = "${weatherData?.main?.humidity}%"
        // Without rain data the field reads "0mm". With it, the field shows the one-hour amount.
        if (weatherData?.rain != null) binding.tvPrecipitation.text =
            "${weatherData?.rain?.`$1h`}mm"
        else binding.tvPrecipitation.text = "0mm"

        weatherData?.run {
            // Runs only when weatherData is present, so the wind text otherwise keeps its layout
            // value.
            binding.tvWind.text = WeatherUtil.formatWind(wind.speed, wind.deg)
        }


        binding.tvCloud.text = "${weatherData?.clouds?.all}%"
        binding.tvVisibility.text = "${weatherData?.visibility}m"
        binding.tvAir.text = "${weatherData?.main?.pressure}hPa"

        binding.ivHourlyBack.setOnClickListener(HourlyForecastBackClickListener(this))
    }


    private suspend fun refreshForecastList(bean: ForecastBean) {
        // Each forecast dt is in seconds and the city timezone is an offset in seconds. Their sum
        // times 1000 gives milliseconds shifted by that offset before the weekday is read. The
        // first entry fixes "today".
        val currentDay =
            WeatherUtil.calendarDayOfWeek((bean.list[0].dt + bean.city.timezone) * 1000)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Starts as the day after currentDay, wrapping 7 to 1. For example, currentDay 7 gives 1,
        // so entries of the next day accumulate through the day == previousDay branch.
        var previousDay = if (currentDay == 7) 1 else currentDay + 1
        val forecastList = mutableListOf<DailyForecast>()
        // Today's range is seeded from the current conditions, or from the sentinels below when
        // they are absent.
        var dayMaxTemp = weatherData?.main?.temp_max ?: 0.0
        // 2000.0 lies above any forecast minimum, so the first coerceAtMost takes the entry's own
        // value.
        var dayMinTemp = weatherData?.main?.temp_min ?: 2000.0
        val weatherHashMap = hashMapOf<Weather, Int>()
        // Holds the label for the day currently being accumulated. It is reassigned after each
        // later-day entry, so at emission time it still names the day being closed.
        var label = this.getString(R.string.today)
        bean.list.forEachIndexed { index, forecast ->
            val dt = (forecast.dt + bean.city.timezone) * 1000
            val day = WeatherUtil.calendarDayOfWeek(dt)
            // Entries on the same weekday as the first one only widen today's range.
            if (day == currentDay) {
                dayMaxTemp = dayMaxTemp.coerceAtLeast(forecast.main.tempMax.toDouble())
                dayMinTemp = dayMinTemp.coerceAtMost(forecast.main.tempMin.toDouble())
            } else {
                // The first entry of a later day closes today. The today summary uses the
                // current-conditions icon and label, then the range is reset.
                if (forecastList.size == 0) {
                    forecastList.add(
                        DailyForecast(
                            this.getString(R.string.today),
                            WeatherUtil.weatherFromIcon(weatherData?.weather?.get(0)?.icon),
                            this.getString(
                                WeatherUtil.currentWeatherLabelRes(weatherData)
                            ),
                            dayMaxTemp,
                            dayMinTemp
                        )
                    )
                    dayMaxTemp = 0.0
                    dayMinTemp = 2000.0
                }
                // A difference of 1, or -6 across the week wrap (for example previousDay 7 and day
                // 1), means this entry starts the day after the one being accumulated. The last
                // entry also forces the open day to be emitted.
                if ((day - previousDay) == 1 || (day - previousDay) == -6 || index + 1 == bean.list.size) {
                    // On the last entry, its values and weather are folded into the running totals
                    // before the summary is built, because no later entry will close the day.
                    if (index + 1 == bean.list.size) {
                        dayMaxTemp = dayMaxTemp.coerceAtLeast(forecast.main.tempMax.toDouble())
                        dayMinTemp = dayMinTemp.coerceAtMost(forecast.main.tempMin.toDouble())
                        val weather = WeatherUtil.getWeatherIgnoreNight(forecast.weather[0].icon)
                        (weatherHashMap[weather])?.let { weatherCount ->
                            weatherHashMap[weather] = weatherCount + 1
                        } ?: run { weatherHashMap[weather] = 1 }
                    }
                    // Absent weathers count as 0 through getWeatherCount, so every category gets a
                    // value.
                    val snowCount = weatherHashMap.getWeatherCount(SNOW)

                    val thunderStormCount = weatherHashMap.getWeatherCount(THUNDERSTORM)
                    val rainCount = weatherHashMap.getWeatherCount(RAIN)
                    val showerRainCount = weatherHashMap.getWeatherCount(SHOWER_RAIN)
                    val mistCount = weatherHashMap.getWeatherCount(MIST)
                    val brokenCloudsCount = weatherHashMap.getWeatherCount(BROKEN_CLOUDS)
                    val scatteredCloudsCount = weatherHashMap.getWeatherCount(SCATTERED_CLOUDS)
                    val fewCloudsCount = weatherHashMap.getWeatherCount(FEW_CLOUDS)


                    // Precipitation wins above one entry, mist/clouds above two, else the most frequent weather
                    val precipitationCounts = hashMapOf(
                        SNOW to snowCount,
                        THUNDERSTORM to thunderStormCount,
                        RAIN to rainCount,
                        SHOWER_RAIN to showerRainCount
                    ).toList().sortedWith { o1, o2 ->
                        if (o1.second == o2.second) {
                            // Sorting ascending by count with ties by ordinal puts the highest
                            // count last. On a tie, the higher ordinal is the one that ends up
                            // last.
                            o1.first.ordinal - o2.first.ordinal
                        } else o1.second - o2.second
                    }
                    // Example: RAIN 2 and FEW_CLOUDS 5 gives RAIN, since 2 > 1. SNOW 1 and
                    // BROKEN_CLOUDS 3 gives BROKEN_CLOUDS, since 3 > 2.
                    val dayWeather = if (precipitationCounts.last().second > 1) {
                        precipitationCounts.last().first
                    } else {
                        val mistCloudCounts = hashMapOf(
                            MIST to mistCount,
                            BROKEN_CLOUDS to brokenCloudsCount,
                            SCATTERED_CLOUDS to scatteredCloudsCount,
                            FEW_CLOUDS to fewCloudsCount
                        ).toList().sortedWith { o1, o2 ->
                            if (o1.second == o2.second) {
                                o1.first.ordinal - o2.first.ordinal
                            } else o1.second - o2.second
                        }
                        if (mistCloudCounts.last().second > 2) {
                            mistCloudCounts.last().first
                        } else {

                            // The fallback picks the most frequent weather among everything
                            // counted for the day, using the same ordinal tie-break.
                            weatherHashMap.toList().sortedWith { o1, o2 ->
                                if (o1.second == o2.second) {
                                    o1.first.ordinal - o2.first.ordinal
                                } else o1.second - o2.second
                            }.last().first

                        }
                    }








                    forecastList.add(
                        DailyForecast(
                            label,
                            dayWeather,
                            getString(WeatherUtil.weatherLabelRes(dayWeather)),
                            dayMaxTemp,
                            dayMinTemp
                        )
                    )
                    // The entry that opened the new day seeds the next day's range and weather
                    // counts, and it becomes previousDay.
                    weatherHashMap.clear()
                    dayMaxTemp = 0.0.coerceAtLeast(forecast.main.tempMax.toDouble())
                    dayMinTemp = 2000.0.coerceAtMost(forecast.main.tempMin.toDouble())
                    val weather = WeatherUtil.getWeatherIgnoreNight(forecast.weather[0].icon)
                    weatherHashMap.let {
                        if (it.containsKey(weather)) it[weather] =
                            it[weather]!! + 1
                        else it[weather] = 1
                    }
                    previousDay = day
                } else if (day == previousDay) {
                    dayMaxTemp = dayMaxTemp.coerceAtLeast(forecast.main.tempMax.toDouble())
                    dayMinTemp = dayMinTemp.coerceAtMost(forecast.main.tempMin.toDouble())
                    val weather = WeatherUtil.getWeatherIgnoreNight(forecast.weather[0].icon)
                    weatherHashMap[weather] =
                        (weatherHashMap[weather] ?: 0) + 1

                }
                // getWeek gets the shared UTC calendar, the shifted instant and currentDay, and
                // its result is stored for the next emission.
                label = WeatherUtil.getWeek(this, calendar, dt, currentDay)
                // forEachIndexed is inline, so this suspend call is allowed inside the lambda. The
                // block runs on the main thread, where the views and timeFormat are touched. The
                // hourly row is built only here, so it appears only once an entry from a later day
                // is reached.
                withContext(Dispatchers.Main) {
                    val forecastBeanList =
                        ArrayList<ForecastBean.Forecast>(bean.list.subList(0, 15))
                    val forecast = ForecastBean.Forecast()
                    // dt is in seconds, the same unit as the forecast entries, so the sunrise and
                    // sunset comparisons also cover the "now" item.
                    forecast.dt = System.currentTimeMillis() / 1000
                    forecast.temp = currentTemperature
                    forecast.time = getString(R.string.now)
                    forecast.weatherRes =
                        WeatherUtil.weatherResource(WeatherUtil.weatherIcon(weatherData))
                    // Inserted at index 0 so the current conditions lead the row and take part in
                    // the bracket search.
                    forecastBeanList.add(0, forecast)
                    var sunrisePosition = 0
                    var sunsetPosition = 0
                    // A marker goes right after the item it follows. With items at 03:00 and 06:00
                    // UTC and sunrise at 04:30, sunrisePosition becomes the index of the 06:00
                    // item. Strict comparisons mean a sunrise exactly at an item's dt gets no
                    // marker.
                    for ((index, item) in forecastBeanList.withIndex()) {
                        if (item.dt < bean.city.sunrise && index + 1 < forecastBeanList.size && bean.city.sunrise < forecastBeanList[index + 1].dt) {
                            sunrisePosition = index + 1
                        }

                        if (item.dt < bean.city.sunset && index + 1 < forecastBeanList.size && bean.city.sunset < forecastBeanList[index + 1].dt) {
                            sunsetPosition = index + 1
                        }
                    }
                    // Every match stores index + 1, which is at least 1, so 0 means no bracketing
                    // pair was found.
                    if (sunrisePosition != 0) {
                        val riseForecast =
                            ForecastBean.Forecast().setInfo(
                                getString(R.string.sunrise),
                                timeFormat.format(
                                    Date((bean.city.sunrise + bean.city.timezone) * 1000L)
                                ),
                                R.drawable.ic_sunrise
                            )
                        forecastBeanList.add(sunrisePosition, riseForecast)
                    }
                    if (sunsetPosition != 0) {
                        // Shifts the sunset index by one to allow for the sunrise row inserted
                        // first.
                        if (sunrisePosition != 0) sunsetPosition++
                        val setForecast =
                            ForecastBean.Forecast().setInfo(
                                getString(R.string.sunset),
                                timeFormat.format(
                                    Date((bean.city.sunset + bean.city.timezone) * 1000L)
                                ),
                                R.drawable.ic_sunset
                            )
                        forecastBeanList.add(sunsetPosition, setForecast)
                    }
                    adapter = HourlyAdapter(
                        bean.city.timezone,
                        Temperature.CELSIUS,
                        forecastBeanList
                    )
                    val manager = LinearLayoutManager(this@HourlyForecastActivity)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.rvHourly.layoutManager = manager
                    binding.rvHourly.adapter = adapter
                }
            }
        }
    }

    /**
     * Returns the stored count for key, or NO_FLAG (0) when that weather never occurred in the
     * day.
     */
    private fun HashMap<Weather, Int>.getWeatherCount(key: Weather): Int =
        this[key] ?: NO_FLAG

    private companion object {
        private const val NO_FLAG = 0
    }
}
