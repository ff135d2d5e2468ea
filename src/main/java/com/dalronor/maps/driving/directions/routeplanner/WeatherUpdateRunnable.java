/*
 * Captures a fragment and its weather data so the UI update can be run later as a Runnable.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean;
import kotlin.jvm.internal.Intrinsics;

// 用获取到的天气数据刷新 WeatherFragment
public final class WeatherUpdateRunnable
        implements Runnable {

    public final WeatherFragment fragment;
    public final OpenWeatherDataBean weatherData;

    public WeatherUpdateRunnable(WeatherFragment weatherFragment, OpenWeatherDataBean openWeatherDataBean) {
        this.fragment = weatherFragment;
        this.weatherData = openWeatherDataBean;
    }

    @Override
    public final void run() {
        // A null fragment fails the Kotlin null check before updateWeatherUi is reached; the
        // weather data itself is passed on unchecked.
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.updateWeatherUi(weatherData);
    }

}
