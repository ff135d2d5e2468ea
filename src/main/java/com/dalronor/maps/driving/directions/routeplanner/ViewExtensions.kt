package com.dalronor.maps.driving.directions.routeplanner

import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil
import com.bumptech.glide.util.Preconditions
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherUtil
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * View helpers shared by the screens: one debounced click listener, shown or gone, and the
 * weather formatting the weather rows use. The other names call the same few members.
 */
object ViewExtensions {

    // A second tap within this many milliseconds of the last one handled is dropped.
    const val CLICK_INTERVAL_MS = 500L

    @JvmField
    val helper = ViewClickHelper

    @JvmField
    val clickHelper = ViewClickHelper

    @JvmField
    val instance = ViewClickHelper

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(action))
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun singleClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun setOnDebounceClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun setSafeClickListener(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmName("onSingleClickExtension")
    fun View.onSingleClick(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    @JvmName("onClickExtension")
    fun View.onClick(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    @JvmName("setOnClickExtension")
    fun View.setOnClick(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmName("setVisibleExtension")
    fun View.setVisible(visible: Boolean) = setVisible(this, visible)

    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    @JvmStatic
    fun formatTemperature(kelvin: Double, unit: WeatherUtil.Temperature): String =
        ViewClickHelper.formatTemperature(kelvin, unit)

    @JvmStatic
    fun formatMinMaxTemperature(minKelvin: Double, maxKelvin: Double, unit: WeatherUtil.Temperature): String =
        ViewClickHelper.formatTemperatureRange(minKelvin, maxKelvin, unit)

    @JvmStatic
    fun getTemperatureUnitSymbol(unit: WeatherUtil.Temperature): String = ViewClickHelper.getTemperatureUnitSymbol(unit)

    @JvmStatic
    fun getWeatherDescription(bean: OpenWeatherDataBean?): String = ViewClickHelper.getWeatherDescription(bean)

    @JvmStatic
    fun getWeatherCode(bean: OpenWeatherDataBean?): WeatherUtil.Weather = ViewClickHelper.getWeatherType(bean)

    @JvmStatic
    fun getWeatherCodeFromIcon(icon: String?): WeatherUtil.Weather = WeatherUtil.weatherFromIcon(icon)

    @JvmStatic
    fun getIconResource(weather: WeatherUtil.Weather): Int = ViewClickHelper.getWeatherIconRes(weather)

    @JvmStatic
    fun getStatusIconResource(weather: WeatherUtil.Weather): Int = ViewClickHelper.getWeatherIconRes(weather)

    @JvmStatic
    fun getDailyStatusIconResource(weather: WeatherUtil.Weather): Int = ViewClickHelper.getWeatherIconRes(weather)

    @JvmStatic
    fun getBackgroundResource(weather: WeatherUtil.Weather): Int = ViewClickHelper.getBackgroundResource(weather)

    private class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {
        private var lastClickTime = -CLICK_INTERVAL_MS

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= CLICK_INTERVAL_MS) {
                lastClickTime = now
                action(v)
            }
        }
    }

    object ViewClickHelper {

        // OpenWeatherMap answers in kelvin unless asked for other units.
        private const val KELVIN_OFFSET = 273.15

        @JvmStatic
        fun formatTemperature(kelvin: Double, unit: WeatherUtil.Temperature): String {
            val celsius = kelvin - KELVIN_OFFSET
            val value = if (unit == WeatherUtil.Temperature.FAHRENHEIT) celsius * 9 / 5 + 32 else celsius
            return value.roundToInt().toString()
        }

        @JvmStatic
        fun formatTemperatureRange(minKelvin: Double, maxKelvin: Double, unit: WeatherUtil.Temperature): String =
            formatTemperature(maxKelvin, unit) + "/" + formatTemperature(minKelvin, unit) + getTemperatureUnitSymbol(unit)

        @JvmStatic
        fun getTemperatureUnitSymbol(unit: WeatherUtil.Temperature): String =
            if (unit == WeatherUtil.Temperature.FAHRENHEIT) "℉" else "℃"

        @JvmStatic
        fun formatWind(speed: Double, deg: Int): String = WeatherUtil.formatWind(speed, deg)

        @JvmStatic
        fun getWeatherType(bean: OpenWeatherDataBean?): WeatherUtil.Weather = WeatherUtil.weatherIcon(bean)

        @JvmStatic
        fun getWeatherIconRes(weather: WeatherUtil.Weather): Int = WeatherUtil.weatherResource(weather)

        @JvmStatic
        fun getWeatherDescription(bean: OpenWeatherDataBean?): String =
            GPSApplication.getContext().getString(WeatherUtil.currentWeatherLabelRes(bean))

        // The same grouping WeatherFragment paints the page background with.
        @JvmStatic
        fun getBackgroundResource(weather: WeatherUtil.Weather): Int = when (weather.ordinal) {
            1, 5, 6 -> R.drawable.shape_few_clouds
            2, 3 -> R.drawable.shape_broken_clouds
            4, 8 -> R.drawable.shape_snow
            7 -> R.drawable.shape_thunderstorm
            9, 10, 11, 12, 13, 14, 15, 16, 17 -> R.drawable.shape_night
            else -> R.drawable.shape_clear_sky
        }

        /** Day of the week, in UTC, of a time already shifted by the city's offset. */
        @JvmStatic
        fun getDayKey(millis: Long): Int {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = millis
            return calendar.get(Calendar.DAY_OF_WEEK)
        }

        /** Midnight, in the device's zone, of the day that holds millis. */
        @JvmStatic
        fun getDayStartMillis(millis: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun convertTime(millis: Long): Long = getDayStartMillis(millis)

        // Weather requests go out only while the device is online.
        fun isWeatherEnabled(): Boolean = ScreenUtils.isNetworkConnected(GPSApplication.getContext())

        @JvmStatic
        fun isContentUri(uri: Uri?): Boolean = MediaStoreUtil.isMediaStoreUri(uri)

        fun isValidSize(width: Int, height: Int): Boolean = MediaStoreUtil.isThumbnailSize(width, height)

        fun checkArgument(expression: Boolean, message: String) = Preconditions.checkArgument(expression, message)
    }
}

fun View.setOnClick(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.tap(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setDebouncedClick(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setOnSingleClickListener(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setOnClickListeners(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.clickWithTrigger(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.clickWithDebounce(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.visible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.isVisible(): Boolean = ViewExtensions.isVisible(this)
