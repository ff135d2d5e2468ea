/*
 * Shows the current weather for one city and keeps a Paper cache and a per-day history for it.
 * refreshWeather checks attachment and network, then calls fetchCurrentCityWeather. That method
 * finds the city name, from the location if none is set, reads the cached bean keyed by that name,
 * paints it with updateWeatherUi, and then asks WeatherClient for fresh data. updateWeatherUi
 * fills the text, picks a day or night theme and requests a forecast for the current location.
 * updateForecast widens the day's high and low from the forecast entries, writes them back into
 * weatherData, saves the data and adds one "yesterday" entry per city per day.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.HideLoadingTask
import com.dalronor.maps.driving.directions.routeplanner.WeatherFragmentForecastCallback
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RefreshListener
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ShowNoCityTask
import com.dalronor.maps.driving.directions.routeplanner.StringUtils
import com.dalronor.maps.driving.directions.routeplanner.ToastUtils
import com.dalronor.maps.driving.directions.routeplanner.WeatherClient
import com.dalronor.maps.driving.directions.routeplanner.WeatherUpdateRunnable
import com.dalronor.maps.driving.directions.routeplanner.databinding.FragmentWeatherBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.MyLatLng
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.YesterdayBean
import com.google.android.gms.maps.model.LatLng
import io.paperdb.Paper
import io.paperdb.PaperDbException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own click listener; onViewCreated registers it on both hourly rows, both daily
 * rows and the refresh button, and onClick dispatches on the view id.
 */
class WeatherFragment : Fragment(), View.OnClickListener {
    /**
     * Inflated once, on first access, from the fragment's layoutInflater. onCreateView hands back
     * this same root every time, so every method below writes into a single view tree for the life
     * of the fragment instance.
     */
    val binding: FragmentWeatherBinding by lazy { FragmentWeatherBinding.inflate(layoutInflater) }

    /**
     * Last bean shown by updateWeatherUi, including null. onClick forwards it to the forecast
     * screens, and updateForecast widens its temp_max and temp_min in place before saving it.
     */
    var weatherData: OpenWeatherDataBean? = null
    /**
     * Coordinates used for reverse geocoding and for the forecast request. After each successful
     * current-weather response it is replaced with the coordinates that response reports.
     */
    var location: LatLng? = null

    /**
     * Formats hours and minutes only. onViewCreated switches it to UTC, because the sunrise and
     * sunset values it formats already include the city's offset. If a call came before
     * onViewCreated, the device zone would be added on top of that offset.
     */
    val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm")
    /**
     * An empty or null value sends fetchCurrentCityWeather down the reverse-geocode path. Any
     * other value is used directly as the Paper cache key and for the query by city name.
     */
    var cityName: String? = ""
    var country: String? = ""
    /**
     * When false, updateForecast still saves the weather data and the yesterday entry but skips
     * AppDataHelper.saveCity.
     */
    var saveCityEnabled: Boolean = true

    companion object {
        /**
         * Used as the first index into forecast and weather lists, and as the start offset of the
         * swipe progress view.
         */
        const val ZERO_CODE: Int = 0
    }

    /**
     * Applies one weather bean to the screen, or the no-network layout when it is null, and then
     * always runs the day/night theme switch and the forecast request. It reaches into
     * WeatherActivity through requireActivity, so it must run on the main thread while the
     * fragment is attached to that activity.
     */
    fun updateWeatherUi(openWeatherDataBean: OpenWeatherDataBean?) {
        // Stops before requireActivity can throw, and before views are touched, when there is no
        // host activity or the host is being torn down.
        if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing || activity == null) {
            return
        }
        (requireActivity() as WeatherActivity).hideLoadingAnimation()
        // Stored before the null check, so a null bean also clears what onClick and updateForecast
        // will later read.
        weatherData = openWeatherDataBean
        if (openWeatherDataBean == null) {
            binding.clWeatherNetwork.visibility = View.INVISIBLE
            binding.clWeatherNoNetwork.visibility = View.VISIBLE
        } else {
            binding.clWeatherNetwork.visibility = View.VISIBLE
            binding.clWeatherNoNetwork.visibility = View.INVISIBLE
            // Temperatures are always formatted as Celsius; the unit label is a separate view that
            // is only recoloured here.
            binding.tvWeatherCurrentTemperature.text = WeatherUtil.formatTemperature(
                openWeatherDataBean.main.temp.toDouble(),
                WeatherUtil.Temperature.CELSIUS
            )
            // dt is in epoch seconds, hence the multiplication by 1000. No city offset is added
            // and the format has no time zone set, so the date follows the device's default zone.
            // The English locale fixes the abbreviated month and weekday names whatever the device
            // language.
            binding.tvWeatherDate.text = SimpleDateFormat("MMM d EEE", Locale.ENGLISH).format(
                Date(openWeatherDataBean.dt * 1000L)
            )
            // Adds the city's UTC offset in seconds to the epoch seconds before converting to
            // milliseconds. For example, sunrise 21600 plus timezone 3600 gives 25200 s, which the
            // UTC formatter prints as 07:00.
            binding.tvSunriseTime.text = timeFormat
                .format(Date((openWeatherDataBean.sys.sunrise + openWeatherDataBean.timezone) * 1000L))
            binding.tvSunsetTime.text = timeFormat
                .format(Date((openWeatherDataBean.sys.sunset + openWeatherDataBean.timezone) * 1000L))
            binding.tvWeatherWeather.text = WeatherUtil.getWeatherDescription(openWeatherDataBean)
            // formatTemperature's result gets a literal ℃ appended here; the current temperature
            // above gets no suffix.
            binding.tvFeelLikeTemperature.text =
                WeatherUtil.formatTemperature(
                    openWeatherDataBean.main.feels_like.toDouble(),
                    WeatherUtil.Temperature.CELSIUS
                ) + "℃"
            binding.tvHumidity.text = openWeatherDataBean.main.humidity.toString() + "%"
            // A bean without a rain block shows 0mm; otherwise the `get$1h` value is printed with
            // an mm suffix.
            if (openWeatherDataBean.rain != null) {
                binding.tvPrecipitation.text = openWeatherDataBean.rain.`get$1h`().toString() + "mm"
            } else {
                binding.tvPrecipitation.text = "0mm"
            }

            // Speed and direction are passed together so WeatherUtil can build the whole wind
            // string.
            binding.tvWind.text = WeatherUtil
                .formatWind(openWeatherDataBean.wind.speed, openWeatherDataBean.wind.deg)
            binding.tvCloud.text = openWeatherDataBean.clouds.all.toString() + "%"
            binding.tvVisibility.text = openWeatherDataBean.visibility.toString() + "m"
            binding.tvAir.text = openWeatherDataBean.main.pressure.toString() + "hPa"
            // The activity background is changed only while the fragment is attached.
            if (!isDetached && activity != null) {
                val weatherActivity = (requireActivity() as WeatherActivity)
                val backgroundRes: Int
                // Maps the icon category to one of five background shapes. Any category not
                // listed, day clear sky among them, falls to shape_clear_sky.
                when (WeatherUtil.weatherIcon(openWeatherDataBean)) {
                    WeatherUtil.Weather.FEW_CLOUDS, WeatherUtil.Weather.SHOWER_RAIN, WeatherUtil.Weather.RAIN -> backgroundRes =
                        R.drawable.shape_few_clouds

                    WeatherUtil.Weather.SCATTERED_CLOUDS, WeatherUtil.Weather.BROKEN_CLOUDS -> backgroundRes =
                        R.drawable.shape_broken_clouds

                    WeatherUtil.Weather.MIST, WeatherUtil.Weather.SNOW -> backgroundRes =
                        R.drawable.shape_snow

                    WeatherUtil.Weather.THUNDERSTORM -> backgroundRes =
                        R.drawable.shape_thunderstorm

                    WeatherUtil.Weather.CLEAR_SKY_NIGHT, WeatherUtil.Weather.FEW_CLOUDS_NIGHT, WeatherUtil.Weather.SCATTERED_CLOUDS_NIGHT,
                    WeatherUtil.Weather.BROKEN_CLOUDS_NIGHT, WeatherUtil.Weather.SHOWER_RAIN_NIGHT, WeatherUtil.Weather.RAIN_NIGHT,
                    WeatherUtil.Weather.THUNDERSTORM_NIGHT, WeatherUtil.Weather.SNOW_NIGHT, WeatherUtil.Weather.MIST_NIGHT -> backgroundRes =
                        R.drawable.shape_night

                    else -> backgroundRes = R.drawable.shape_clear_sky
                }
                // Only the selected page may change the shared activity background, so a page
                // updating off screen does not repaint it.
                if (weatherActivity.pageSelected) {
                    weatherActivity.mBinding.ivWeatherActivityBackground.setImageResource(backgroundRes)
                }
            }
            // The same icon category drives both the background above and this icon, through
            // weatherResource.
            binding.ivWeatherIcon.setImageResource(
                WeatherUtil.weatherResource(
                    WeatherUtil.weatherIcon(
                        openWeatherDataBean
                    )
                )
            )
        }

        // Runs for both branches above, including a null bean. Any night category gives the dark
        // theme; everything else gets the light theme, so the two blocks must keep touching the
        // same set of views or colours from one theme would linger into the other.
        when (WeatherUtil.weatherIcon(openWeatherDataBean)) {
            WeatherUtil.Weather.CLEAR_SKY_NIGHT, WeatherUtil.Weather.BROKEN_CLOUDS_NIGHT, WeatherUtil.Weather.FEW_CLOUDS_NIGHT, WeatherUtil.Weather.MIST_NIGHT, WeatherUtil.Weather.RAIN_NIGHT, WeatherUtil.Weather.SCATTERED_CLOUDS_NIGHT, WeatherUtil.Weather.SHOWER_RAIN_NIGHT, WeatherUtil.Weather.SNOW_NIGHT, WeatherUtil.Weather.THUNDERSTORM_NIGHT -> {
                if (!isDetached) {
                    binding.llForecast.setBackgroundResource(R.drawable.shape_bg_r8_night)
                    binding.clWeatherDetail.setBackgroundResource(R.drawable.shape_bg_r8_night)
                    binding.llForecastNoNetwork.setBackgroundResource(R.drawable.shape_bg_r8_night)
                    binding.clWeatherDetailNetwork.setBackgroundResource(R.drawable.shape_bg_r8_night)
                    binding.llSunriseSunset.setBackgroundResource(R.drawable.shape_bg_r8_night)
                    if (activity != null) {
                        val weatherActivity = (requireActivity() as WeatherActivity)
                        // Tells the activity that night styling is on. The root colour, like the
                        // background above, is set only for the selected page.
                        weatherActivity.applyTheme(true)
                        val backgroundColor = resources.getColor(R.color.black_1A2E)
                        if (weatherActivity.pageSelected) {
                            weatherActivity.mBinding.clWeatherRoot.setBackgroundColor(backgroundColor)
                        }
                    }
                    binding.viewLine1.setBackgroundColor(resources.getColor(R.color.white_trans_4))
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherCurrentTemperature)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherDate)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherHighLowTemperature)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherWeather)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherUnit)
                    StringUtils.setTextColor(this, R.color.white, binding.tvSunriseTime)
                    StringUtils.setTextColor(this, R.color.white, binding.tvFeelLikeTemperature)
                    StringUtils.setTextColor(this, R.color.white, binding.tvSunsetTime)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherDetails)
                    StringUtils.setTextColor(this, R.color.white, binding.tvHumidity)
                    StringUtils.setTextColor(this, R.color.white, binding.tvPrecipitation)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWind)
                    StringUtils.setTextColor(this, R.color.white, binding.tvCloud)
                    StringUtils.setTextColor(this, R.color.white, binding.tvVisibility)
                    StringUtils.setTextColor(this, R.color.white, binding.tvAir)
                    StringUtils.setTextColor(this, R.color.white, binding.tvHourlyForecast1)
                    StringUtils.setTextColor(this, R.color.white, binding.tvDailyForecast1)
                    StringUtils.setTextColor(this, R.color.white, binding.tvHourlyForecast)
                    StringUtils.setTextColor(this, R.color.white, binding.tvDailyForecast)
                    StringUtils.setTextColor(this, R.color.white, binding.tvNetwork)
                    StringUtils.setTextColor(this, R.color.white, binding.tvNetworkDesc)
                    StringUtils.setTextColor(this, R.color.white, binding.tvWeatherRefresh)
                    // The refresh button's background changes together with its text colour so it
                    // stays readable on the dark cards.
                    binding.tvWeatherRefresh.setBackgroundResource(R.drawable.shape_wifi_refresh_night)
                    binding.ivHourlyForecast.setImageResource(R.drawable.ic_hf_night)
                    binding.ivDailyForecast.setImageResource(R.drawable.ic_df_night)
                    binding.ivDailyForecastMore.setImageResource(R.drawable.ic_weather_more_night)
                    binding.ivHourlyForecastMore.setImageResource(R.drawable.ic_weather_more_night)
                    binding.ivDailyForecast1More.setImageResource(R.drawable.ic_weather_more_night)
                    binding.ivHourlyForecast1More.setImageResource(R.drawable.ic_weather_more_night)
                    binding.ivWifi.setImageResource(R.drawable.img_no_wifi_night)
                    binding.ivWeatherSunset.setImageResource(R.drawable.ic_sunset_night)
                    binding.ivWeatherSunrise.setImageResource(R.drawable.ic_sunrise_night)
                    binding.ivWeatherFeelLike.setImageResource(R.drawable.ic_feels_like_night)
                    binding.ivWeatherShadow.setImageResource(R.drawable.img_weather_shadow_night)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvSunriseTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvSunsetTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvFeelLikeTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvHumidityTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvPrecipitationTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvWindTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvCloudTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvVisibilityTitle)
                    StringUtils.setTextColor(this, R.color.white_trans_70, binding.tvAirTitle)
                    binding.ivHumidity.setImageResource(R.drawable.ic_humidity_night)
                    binding.ivPrecipitation.setImageResource(R.drawable.ic_precipitation_night)
                    binding.ivWind.setImageResource(R.drawable.ic_wind_night)
                    binding.ivCloud.setImageResource(R.drawable.ic_cloud_cover_night)
                    binding.ivVisibility.setImageResource(R.drawable.ic_visibility_night)
                    binding.ivAir.setImageResource(R.drawable.ic_air_pressure_night)
                }
            }

            else -> {
                // Light theme: the mirror of the night block, restoring white cards, dark text and
                // the day icons.
                if (!isDetached) {
                    binding.llSunriseSunset.setBackgroundResource(R.drawable.shape_white_r8)
                    binding.llForecast.setBackgroundResource(R.drawable.shape_white_r8)
                    binding.clWeatherDetail.setBackgroundResource(R.drawable.shape_white_r8)
                    binding.llForecastNoNetwork.setBackgroundResource(R.drawable.shape_white_r8)
                    binding.clWeatherDetailNetwork.setBackgroundResource(R.drawable.shape_white_r8)
                    if (activity != null) {
                        val weatherActivity = (requireActivity() as WeatherActivity)
                        weatherActivity.applyTheme(false)
                        val backgroundColor = resources.getColor(R.color.gray_f2f2)
                        if (weatherActivity.pageSelected) {
                            weatherActivity.mBinding.clWeatherRoot.setBackgroundColor(backgroundColor)
                        }
                    }
                    binding.viewLine1.setBackgroundColor(resources.getColor(R.color.black_trans4))
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWeatherCurrentTemperature)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWeatherDate)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWeatherHighLowTemperature)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWeatherWeather)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWeatherUnit)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvSunriseTime)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvFeelLikeTemperature)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvSunsetTime)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWeatherDetails)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvHumidity)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvPrecipitation)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvWind)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvCloud)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvVisibility)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvAir)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvHourlyForecast1)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvDailyForecast1)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvHourlyForecast)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvDailyForecast)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvNetwork)
                    StringUtils.setTextColor(this, R.color.black_3334, binding.tvNetworkDesc)
                    StringUtils.setTextColor(this, R.color.blue_3788, binding.tvWeatherRefresh)
                    binding.tvWeatherRefresh.setBackgroundResource(R.drawable.bg_emer_add)
                    binding.ivHourlyForecast.setImageResource(R.drawable.ic_hf)
                    binding.ivDailyForecast.setImageResource(R.drawable.ic_df)
                    binding.ivDailyForecastMore.setImageResource(R.drawable.ic_weather_more)
                    binding.ivHourlyForecastMore.setImageResource(R.drawable.ic_weather_more)
                    binding.ivDailyForecast1More.setImageResource(R.drawable.ic_weather_more)
                    binding.ivHourlyForecast1More.setImageResource(R.drawable.ic_weather_more)
                    binding.ivWifi.setImageResource(R.drawable.img_no_network)
                    binding.ivWeatherSunset.setImageResource(R.drawable.ic_sunset)
                    binding.ivWeatherSunrise.setImageResource(R.drawable.ic_sunrise)
                    binding.ivWeatherFeelLike.setImageResource(R.drawable.ic_feels_like)
                    binding.ivWeatherShadow.setImageResource(R.drawable.img_weather_shadow)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvSunriseTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvSunsetTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvFeelLikeTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvHumidityTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvPrecipitationTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvWindTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvCloudTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvVisibilityTitle)
                    StringUtils.setTextColor(this, R.color.black_3334_trans70, binding.tvAirTitle)
                    binding.ivHumidity.setImageResource(R.drawable.ic_humidity)
                    binding.ivPrecipitation.setImageResource(R.drawable.ic_precipitation)
                    binding.ivWind.setImageResource(R.drawable.ic_wind)
                    binding.ivCloud.setImageResource(R.drawable.ic_cloud_cover)
                    binding.ivVisibility.setImageResource(R.drawable.ic_visibility)
                    binding.ivAir.setImageResource(R.drawable.ic_air_pressure)
                }
            }
        }
        // Requested after painting, with location as it stands at this moment. In the cached-data
        // paths of fetchCurrentCityWeather this may still be the earlier location, because
        // location is only replaced when a fresh response arrives.
        WeatherClient.getForecast(this.location, WeatherFragmentForecastCallback(this))
    }


    /**
     * Two-stage load. The cached bean for the city is shown first, then a network request replaces
     * it. On success the data is saved off the main thread, location is updated and a
     * WeatherUpdateRunnable is posted to the main thread. The coroutine runs in lifecycleScope, so
     * its work is tied to the fragment's lifecycle.
     */
    fun fetchCurrentCityWeather() {
        lifecycleScope.launch {
            // With no known city, the name and country must first come from reverse geocoding
            // location; the cache cannot be read without a key.
            if (cityName.isNullOrEmpty()) {
                WeatherClient.reverseGeocode(this@WeatherFragment.location, object : WeatherClient.WeatherCallback<CityBeanNet> {
                    override fun onError() {
                        AppDataHelper.runOnMainThread(HideLoadingTask(this@WeatherFragment))
                    }

                    // country and cityName are set before the nested coroutine reads the cache,
                    // because that read and the later saves use cityName as the key.
                    override fun onSuccess(data: CityBeanNet) {
                        country = data.country
                        cityName = data.name
                        lifecycleScope.launch {
                            val readOpenWeatherDataBean = async(Dispatchers.IO) {
                                var bean: OpenWeatherDataBean? = null
                                try {
                                    // read returns the given default, null, when the key is
                                    // absent. A PaperDbException is swallowed, so a failed read
                                    // also yields null.
                                    bean = Paper.book().read(cityName!!, null)
                                } catch (e: PaperDbException) {
                                    // no cached weather for this city
                                }
                                bean
                            }
                            val firstWeatherData = readOpenWeatherDataBean.await()

                            // The cached bean, possibly null, is painted and the title set on the
                            // main thread. The network request below starts without waiting for
                            // that post to run.
                            AppDataHelper.runOnMainThread {
                                updateWeatherUi(firstWeatherData)
                                val name = cityName
                                if (name != null && activity != null) {
                                    (activity as WeatherActivity).setCityTitle(name)
                                }
                            }
                            // Queries by the geocoded coordinates rather than by name; the name
                            // found above serves only as the cache key and the title.
                            WeatherClient.getCurrentWeather(LatLng(data.lat.toDouble(), data.lon.toDouble()),
                                object : WeatherClient.WeatherCallback<OpenWeatherDataBean> {
                                    override fun onSuccess(secondResponse: OpenWeatherDataBean?) {
                                        secondResponse?.let {
                                            // Saving runs on IO in its own coroutine, so the UI
                                            // update below does not wait for the disk write.
                                            lifecycleScope.launch(Dispatchers.IO) { AppDataHelper.saveWeatherData(cityName, it) }
                                            location = LatLng(
                                                it.coord
                                                    .lat, it.coord
                                                    .lon
                                            )
                                            AppDataHelper.runOnMainThread(
                                                WeatherUpdateRunnable(
                                                    this@WeatherFragment,
                                                    it
                                                )
                                            )
                                        }
                                    }

                                    // Both failure callbacks of the geocode path post
                                    // HideLoadingTask; nothing else is shown on screen.
                                    override fun onError() {
                                        AppDataHelper.runOnMainThread(HideLoadingTask(this@WeatherFragment))
                                    }
                                })
                        }
                    }
                })
                // The geocode callbacks finish asynchronously, so the launch ends here and the
                // cached-city path below is skipped.
                return@launch
            }

            // Same cache read as in the geocode path; cityName is non-empty here because of the
            // check above.
            val readOpenWeatherDataBean = async(Dispatchers.IO) {
                var bean: OpenWeatherDataBean? = null
                try {
                    bean = Paper.book().read(cityName!!, null)
                } catch (e: PaperDbException) {
                    // no cached weather for this city
                }
                bean
            }
            // lifecycleScope runs on the main dispatcher, so after the IO read completes this
            // update is already on the main thread and needs no post.
            updateWeatherUi(readOpenWeatherDataBean.await())
            // A known city is queried by name and country. A failure here posts ShowNoCityTask
            // rather than only hiding the loading animation.
            WeatherClient.getCurrentWeatherByCity(cityName, country, object : WeatherClient.WeatherCallback<OpenWeatherDataBean> {
                override fun onSuccess(data: OpenWeatherDataBean?) {
                    if (data != null) {
                        lifecycleScope.launch(Dispatchers.IO) { AppDataHelper.saveWeatherData(cityName, data) }
                        location = LatLng(data.coord.lat, data.coord.lon)
                        AppDataHelper.runOnMainThread(WeatherUpdateRunnable(this@WeatherFragment, data))
                    }
                }

                override fun onError() {
                    AppDataHelper.runOnMainThread(ShowNoCityTask(this@WeatherFragment))
                }
            })
        }
    }

    /**
     * Entry point for a user-started refresh. The loading animation is shown only once the
     * fragment is attached and online, and every early exit hides it so it cannot be left running.
     */
    fun refreshWeather() {
        // A fragment that is not added cannot use its binding safely, so it only clears the host's
        // loading animation when an activity is present.
        if (!isAdded) {
            if (activity != null) {
                (requireActivity() as WeatherActivity).hideLoadingAnimation()
            }
            return
        }

        // Offline: shows the no-network layout directly and makes no request, leaving the cached
        // data unread.
        if (!ScreenUtils.isNetworkConnected(context)) {
            binding.clWeatherNoNetwork.visibility = View.VISIBLE
            binding.clWeatherNetwork.visibility = View.INVISIBLE
            if (activity != null) {
                (requireActivity() as WeatherActivity).hideLoadingAnimation()
            }
            return
        }

        // The animation shown here is hidden at the start of updateWeatherUi.
        if (activity != null && !isDetached) {
            (requireActivity() as WeatherActivity).showLoadingAnimation()
        }

        fetchCurrentCityWeather()
    }

    /**
     * Both forecast rows, in the network and no-network layouts, open the same screen. A missing
     * location means no screen opens, yet the click is still logged. When offline, a toast is
     * shown and nothing is logged.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_hourly_forecast, R.id.ll_hourly_forecast_no_network -> {
                if (!ScreenUtils.isNetworkConnected(context)) {
                    ToastUtils.showToast(getString(R.string.please_check_net_work))
                    return
                }

                val intent = Intent(context, HourlyForecastActivity::class.java)
                val bundle = Bundle()
                // Passes coordinates as MyLatLng; weatherData is passed too, and may be null if
                // the last update was a null bean.
                location?.let {
                    val latLng = MyLatLng(it.latitude, it.longitude)
                    bundle.putString("currentTemperature", binding.tvWeatherCurrentTemperature.text.toString())
                    bundle.putSerializable("lat_lng", latLng)
                    bundle.putSerializable("weatherData", weatherData)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Logged after the let, so it runs whether or not a screen was started.
                Analytics.logEvent("weather_page_click", "hourly_forecast")
            }

            R.id.ll_daily_forecast, R.id.ll_daily_forecast_no_network -> {
                if (!ScreenUtils.isNetworkConnected(context)) {
                    ToastUtils.showToast(getString(R.string.please_check_net_work))
                    return
                }

                val intent = Intent(context, DailyForecastActivity::class.java)
                val bundle = Bundle()
                location?.let {
                    bundle.putSerializable("lat_lng", MyLatLng(it.latitude, it.longitude))
                    bundle.putSerializable("weatherData", weatherData)
                    bundle.putString("cityName", cityName)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                Analytics.logEvent("weather_page_click", "daily_forecast")
            }

            // Calls fetchCurrentCityWeather directly, without refreshWeather's network check or
            // loading animation.
            R.id.tv_weather_refresh -> {
                fetchCurrentCityWeather()
                Analytics.logEvent("weather_page_click", "refresh_without_network")
                Analytics.logEvent("weather_quota_count", "refresh_without_network")
            }
        }
    }

    /**
     * Returns the lazily created binding root, so the inflater and container arguments are not
     * used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any sunrise or sunset text is formatted; see the timeFormat field.
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        binding.llHourlyForecast.setOnClickListener(this)
        binding.llHourlyForecastNoNetwork.setOnClickListener(this)
        binding.llDailyForecast.setOnClickListener(this)
        binding.llDailyForecastNoNetwork.setOnClickListener(this)
        binding.tvWeatherRefresh.setOnClickListener(this)
        // Passes ZERO_CODE as the start offset and -1000 as the end offset of the swipe progress
        // indicator, without scaling. Pull-to-refresh is handled by a RefreshListener built from
        // this fragment.
        binding.swipeWeather.setProgressViewOffset(false, ZERO_CODE, -1000)
        binding.swipeWeather.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Merges a forecast into the current data. It switches to the main dispatcher only to set the
     * high/low text. The data writes, saveCity and the yesterday list run on the caller's
     * dispatcher. It returns early and changes nothing when weatherData is null.
     */
    suspend fun updateForecast(forecastBean: ForecastBean) {
        // The key comes from the first forecast entry's local time, the entry's dt plus the city
        // offset. forecastBean.list must therefore hold at least one entry, since indexing an
        // empty list throws.
        val dayKey: Int = WeatherUtil.calendarDayOfWeek(
            (forecastBean.list[ZERO_CODE].dt + forecastBean.city.timezone) * 1000L
        )

        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")

        var maxTemperature: Double
        var minTemperature: Double
        // The current bean's max and min are the starting values, so the range can only widen from
        // them.
        if (weatherData != null) {
            maxTemperature = weatherData!!.main.temp_max
            minTemperature = weatherData!!.main.temp_min
        } else {
            return
        }

        // Only entries whose local-time key equals the first entry's key count. For example,
        // starting at max 20 and min 12, matching entries with tempMax 23 and tempMin 10 give 23
        // and 10; entries with another key are ignored.
        for (forecast in forecastBean.list) {
            if (WeatherUtil.calendarDayOfWeek((forecast.dt + forecastBean.city.timezone) * 1000L) == dayKey) {
                maxTemperature = Math.max(maxTemperature, forecast.main.tempMax.toDouble())
                minTemperature = Math.min(minTemperature, forecast.main.tempMin.toDouble())
            }
        }

        // The text is updated before the merged values are stored, so the screen and the saved
        // bean show the same range.
        withContext(Dispatchers.Main) {
            binding.tvWeatherHighLowTemperature.text = WeatherUtil
                .formatMinMaxTemperature(minTemperature, maxTemperature, WeatherUtil.Temperature.CELSIUS)
        }

        // Written back into the shared bean, so later saves and the forecast screens see the
        // widened range.
        weatherData!!.main.temp_max = maxTemperature
        weatherData!!.main.temp_min = minTemperature

        // Saved in a separate IO coroutine; the saveCity and history steps below do not wait for
        // it.
        lifecycleScope.launch(Dispatchers.IO) {
            AppDataHelper.saveWeatherData(cityName, weatherData)
        }

        // Stores the city with its name, country and the bean just updated.
        if (saveCityEnabled) {
            AppDataHelper.saveCity(CityBeanNet(cityName, country, weatherData))
        }

        // Looks for an entry with today's day-start time and this city. Since new entries are
        // added only when none matches, the list holds at most one entry per city per day from
        // this method.
        var found = false
        for (entry in AppDataHelper.getYesterdayList()) {
            if (entry.time == WeatherUtil.getDayStartMillis(System.currentTimeMillis()) &&
                entry.cityName == cityName
            ) {
                found = true
                break
            }
        }

        // The new entry takes the first weather element's icon and the merged max and min. It
        // throws if the weather list is empty.
        if (!found) {
            val yesterdayBean = YesterdayBean(
                cityName,
                WeatherUtil.getDayStartMillis(System.currentTimeMillis()),
                weatherData!!.weather[ZERO_CODE].icon, weatherData!!.main.temp_max, weatherData!!.main.temp_min
            )
            val yesterdayList = AppDataHelper.getYesterdayList()
            yesterdayList.add(yesterdayBean)
            // The whole list is rewritten under the "yesterday" key with the new entry appended.
            Paper.book().write("yesterday", yesterdayList)
        }
    }
}
