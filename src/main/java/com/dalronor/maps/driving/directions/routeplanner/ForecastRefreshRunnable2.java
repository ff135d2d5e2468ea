package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment$refreshForecast$1$1;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.ForecastBean;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * Carries a fragment and a forecast to start a forecast refresh when run.
 */
public final class ForecastRefreshRunnable2 implements Runnable {

    public final WeatherFragment fragment;
    public final ForecastBean forecast;

    public ForecastRefreshRunnable2(WeatherFragment fragment, ForecastBean forecast) {
        this.fragment = fragment;
        this.forecast = forecast;
    }

    @Override
    public final void run() {
        WeatherFragment fragment = this.fragment;
        ForecastBean forecast = this.forecast;
        // A null forecast does nothing.
        if (forecast != null) {
            // Starts WeatherFragment$refreshForecast$1$1 with the forecast and fragment through
            // TypeUtilsKt.u1 on CoroutineDispatchers.IO.
            TypeUtilsKt.u1(TypeUtilsKt.p(), CoroutineDispatchers.IO, null,
                    new WeatherFragment$refreshForecast$1$1(forecast, fragment, null), 2, null);
        }
    }
}
