package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity$refreshForecast$1$1;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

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
        // Does nothing until the adapter exists or when there is no forecast. Otherwise the
        // refresh runs as a coroutine on MainDispatcherLoader.dispatcher.
        if (dailyForecastActivity.forecastAdapter != null && forecastBean != null) {
            TypeUtilsKt.u1(TypeUtilsKt.p(), MainDispatcherLoader.dispatcher, null, new DailyForecastActivity$refreshForecast$1$1(forecastBean, dailyForecastActivity, null), 2, null);
        }
    }
}
