/*
 * Passes a loaded forecast to the weather fragment by launching the fragment's updateForecast as a
 * coroutine, so the update runs off the thread that calls run.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class WeatherFragmentForecastRunnable implements Runnable {

    public final WeatherFragment fragment;
    public final ForecastBean forecast;

    public WeatherFragmentForecastRunnable(WeatherFragment fragment, ForecastBean forecast) {
        this.fragment = fragment;
        this.forecast = forecast;
    }

    @Override
    public final void run() {
        WeatherFragment fragment = this.fragment;
        ForecastBean forecast = this.forecast;
        // A null forecast does nothing. Because GlobalScope is tied to no lifecycle, the coroutine
        // is not cancelled if the fragment is destroyed first.
        if (forecast != null) {
            // Starts the fragment's updateForecast with the forecast as a coroutine on
            // Dispatchers.IO.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> fragment.updateForecast(forecast, continuation));
        }
    }
}
