/*
 * Click handler that closes the hourly forecast screen by finishing its activity directly, without
 * going through onBackPressed.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.HourlyForecastActivity;

public final class HourlyForecastBackClickListener implements View.OnClickListener {

    public final HourlyForecastActivity activity;

    public HourlyForecastBackClickListener(HourlyForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
