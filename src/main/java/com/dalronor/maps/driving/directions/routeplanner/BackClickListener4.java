package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity;

public final class BackClickListener4 implements View.OnClickListener {

    public final DailyForecastActivity activity;

    public BackClickListener4(DailyForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
