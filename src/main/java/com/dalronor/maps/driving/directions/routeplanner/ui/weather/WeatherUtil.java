package com.dalronor.maps.driving.directions.routeplanner.ui.weather;

import android.content.Context;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Weather conditions, temperature units and their display. OpenWeatherMap answers in kelvin and
 * names each condition by an icon code such as "10d" or "01n".
 */
public class WeatherUtil {

    /**
     * Display unit for temperatures; only these two values exist.
     */
    public enum Temperature {

        CELSIUS,
        FAHRENHEIT
    }

    /**
     * Nine day conditions, each with a _NIGHT twin; the night block is in a different order
     * (MIST_NIGHT is last), so day and night values do not line up by ordinal offset.
     */
    public enum Weather {
        CLEAR_SKY,
        FEW_CLOUDS,
        SCATTERED_CLOUDS,
        BROKEN_CLOUDS,
        MIST,
        SHOWER_RAIN,
        RAIN,
        THUNDERSTORM,
        SNOW,
        CLEAR_SKY_NIGHT,
        FEW_CLOUDS_NIGHT,
        SCATTERED_CLOUDS_NIGHT,
        BROKEN_CLOUDS_NIGHT,
        SHOWER_RAIN_NIGHT,
        RAIN_NIGHT,
        THUNDERSTORM_NIGHT,
        SNOW_NIGHT,
        MIST_NIGHT
    }

    private static final String[] WIND_DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    /**
     * The day condition of an icon code: "01" clear, "02" few clouds, "03" scattered, "04" broken,
     * "09" shower rain, "10" rain, "11" thunderstorm, "13" snow, "50" mist. Unknown codes are clear.
     */
    public static Weather getWeatherIgnoreNight(String icon) {
        String code = icon == null || icon.length() < 2 ? "" : icon.substring(0, 2);
        switch (code) {
            case "02":
                return Weather.FEW_CLOUDS;
            case "03":
                return Weather.SCATTERED_CLOUDS;
            case "04":
                return Weather.BROKEN_CLOUDS;
            case "09":
                return Weather.SHOWER_RAIN;
            case "10":
                return Weather.RAIN;
            case "11":
                return Weather.THUNDERSTORM;
            case "13":
                return Weather.SNOW;
            case "50":
                return Weather.MIST;
            default:
                return Weather.CLEAR_SKY;
        }
    }

    /**
     * Like getWeatherIgnoreNight, but an icon code ending in "n" gives the _NIGHT twin.
     */
    public static Weather weatherFromIcon(String icon) {
        Weather weather = getWeatherIgnoreNight(icon);
        if (icon != null && icon.endsWith("n")) {
            return Weather.valueOf(weather.name() + "_NIGHT");
        }
        return weather;
    }

    /**
     * The condition of the first weather entry; a missing bean or entry counts as a clear day.
     */
    public static Weather weatherIcon(OpenWeatherDataBean weatherData) {
        if (weatherData == null || weatherData.weather == null || weatherData.weather.isEmpty()) {
            return Weather.CLEAR_SKY;
        }
        return weatherFromIcon(weatherData.weather.get(0).icon);
    }

    public static int weatherLabelRes(Weather weather) {
        switch (dayOf(weather)) {
            case FEW_CLOUDS:
                return R.string.few_clouds;
            case SCATTERED_CLOUDS:
                return R.string.scattered_clouds;
            case BROKEN_CLOUDS:
                return R.string.broken_clouds;
            case MIST:
                return R.string.mist;
            case SHOWER_RAIN:
                return R.string.shower_rain;
            case RAIN:
                return R.string.rain;
            case THUNDERSTORM:
                return R.string.thunderstorm;
            case SNOW:
                return R.string.snow;
            default:
                return R.string.clear_sky;
        }
    }

    public static int currentWeatherLabelRes(OpenWeatherDataBean weatherData) {
        return weatherLabelRes(weatherIcon(weatherData));
    }

    /**
     * The icon of a condition. Only clear sky and few clouds have their own night icons.
     */
    public static int weatherResource(Weather weather) {
        switch (weather) {
            case CLEAR_SKY_NIGHT:
                return R.drawable.ic_weather_clear_sky_night;
            case FEW_CLOUDS_NIGHT:
                return R.drawable.ic_weather_few_clouds_night;
            default:
                break;
        }
        switch (dayOf(weather)) {
            case FEW_CLOUDS:
                return R.drawable.ic_weather_few_clouds;
            case SCATTERED_CLOUDS:
                return R.drawable.ic_weather_scattered_clouds;
            case BROKEN_CLOUDS:
                return R.drawable.ic_weather_broken_clouds;
            case MIST:
                return R.drawable.ic_weather_mist;
            case SHOWER_RAIN:
                return R.drawable.ic_weather_shower_rain;
            case RAIN:
                return R.drawable.ic_weather_rain;
            case THUNDERSTORM:
                return R.drawable.ic_weather_thunderstorm;
            case SNOW:
                return R.drawable.ic_weather_snow;
            default:
                return R.drawable.ic_weather_clear_sky;
        }
    }

    /**
     * The background of a condition, grouped as on the weather page.
     */
    public static int getBackgroundResource(Weather weather) {
        if (weather.ordinal() >= Weather.CLEAR_SKY_NIGHT.ordinal()) {
            return R.drawable.shape_night;
        }
        switch (weather) {
            case FEW_CLOUDS:
            case SHOWER_RAIN:
            case RAIN:
                return R.drawable.shape_few_clouds;
            case SCATTERED_CLOUDS:
            case BROKEN_CLOUDS:
                return R.drawable.shape_broken_clouds;
            case MIST:
            case SNOW:
                return R.drawable.shape_snow;
            case THUNDERSTORM:
                return R.drawable.shape_thunderstorm;
            default:
                return R.drawable.shape_clear_sky;
        }
    }

    /**
     * The description the service gives for the first weather entry, capitalised.
     */
    public static String getWeatherDescription(OpenWeatherDataBean weatherData) {
        String description = weatherData.weather.get(0).description;
        return description.isEmpty() ? description
                : description.substring(0, 1).toUpperCase(Locale.getDefault()) + description.substring(1);
    }

    /**
     * Kelvin to the unit, rounded to whole degrees: 293.15 gives "20" in CELSIUS and "68" in
     * FAHRENHEIT.
     */
    public static String formatTemperature(double kelvin, Temperature unit) {
        double celsius = kelvin - 273.15;
        double value = unit == Temperature.FAHRENHEIT ? celsius * 9 / 5 + 32 : celsius;
        return String.valueOf(Math.round(value));
    }

    public static String getTemperatureUnitSymbol(Temperature unit) {
        return unit == Temperature.FAHRENHEIT ? "℉" : "℃";
    }

    /**
     * High first, then low, then the unit, e.g. "25/18℃".
     */
    public static String formatMinMaxTemperature(double min, double max, Temperature unit) {
        return formatTemperature(max, unit) + "/" + formatTemperature(min, unit) + getTemperatureUnitSymbol(unit);
    }

    /**
     * Compass direction the wind blows from and its speed in m/s, e.g. "NE 3.6m/s" for 45°.
     */
    public static String formatWind(double speed, int deg) {
        String direction = WIND_DIRECTIONS[(int) Math.round(((deg % 360) + 360) % 360 / 45.0) % 8];
        return direction + " " + String.format(Locale.US, "%.1f", speed) + "m/s";
    }

    /**
     * Day of week (Calendar.SUNDAY = 1 to SATURDAY = 7) of a time already shifted to the city's
     * offset, so it is read in UTC.
     */
    public static int calendarDayOfWeek(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Midnight of the device's day that holds the time, so every time of one day gives the same
     * value.
     */
    public static long getDayStartMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Label of a forecast day read through the calendar's zone: today, tomorrow, or the short
     * weekday name.
     */
    public static String getWeek(Context context, Calendar calendar, long time, int currentDay) {
        calendar.setTimeInMillis(time);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (day == currentDay) {
            return context.getString(R.string.today);
        }
        if (day == currentDay % 7 + 1) {
            return context.getString(R.string.tomorrow);
        }
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

    private static Weather dayOf(Weather weather) {
        String name = weather.name();
        return name.endsWith("_NIGHT") ? Weather.valueOf(name.substring(0, name.length() - "_NIGHT".length())) : weather;
    }
}
