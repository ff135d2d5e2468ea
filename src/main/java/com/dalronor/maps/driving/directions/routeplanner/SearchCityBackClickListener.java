package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity;

public final class SearchCityBackClickListener implements View.OnClickListener {

    public final SearchCityActivity activity;

    public SearchCityBackClickListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    /**
     * The same as the back key: a shown result list is hidden first.
     */
    @Override
    public final void onClick(View view) {
        activity.handleBack();
    }
}
