/*
 * Runnable that starts a refresh of the daily forecast screen. It checks the activity's current
 * weather and the given forecast when it runs, not when it is created, then launches
 * processForecast as a coroutine. Because the launch uses GlobalScope, the job is not bound to the
 * activity's lifecycle and is not cancelled when the activity finishes.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.ForecastProcessorKt;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ForecastRefreshRunnable implements Runnable {
    public final DailyForecastActivity activity;
    public final ForecastBean forecast;

    public ForecastRefreshRunnable(DailyForecastActivity dailyForecastActivity, ForecastBean forecastBean) {
        this.activity = dailyForecastActivity;
        this.forecast = forecastBean;
    }

    @Override
    public final void run() {
        DailyForecastActivity dailyForecastActivity = this.activity;
        ForecastBean forecastBean = this.forecast;
        // Does nothing without the current weather, which seeds today's row, or without a forecast.
        // Otherwise the refresh runs as a coroutine on Dispatchers.Main.
        if (dailyForecastActivity.getWeatherData() != null && forecastBean != null) {
            // processForecast is a suspend function; the lambda hands it the coroutine's
            // continuation, so it may suspend while staying on the main dispatcher.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ForecastProcessorKt.processForecast(dailyForecastActivity, forecastBean, continuation));
        }
    }
}
