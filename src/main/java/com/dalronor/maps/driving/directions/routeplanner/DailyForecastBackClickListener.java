/*
 * Closes the daily forecast screen when the view it is set on is tapped.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.DailyForecastActivity;

public final class DailyForecastBackClickListener implements View.OnClickListener {

    public final DailyForecastActivity activity;

    public DailyForecastBackClickListener(DailyForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Calls finish directly, so unlike the gas pages' back icons it skips onBackPressed.
        activity.finish();
    }
}
