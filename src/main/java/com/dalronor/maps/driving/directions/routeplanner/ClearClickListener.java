package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity;

public final class ClearClickListener implements View.OnClickListener {
    public final SearchCityActivity activity;

    public ClearClickListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    /**
     * Empties the city search field; the text watcher then hides the results.
     */
    @Override
    public final void onClick(View v) {
        activity.getBinding().etAddCities.setText("");
    }
}
