package com.dalronor.maps.driving.directions.routeplanner;

import android.view.KeyEvent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity;

/**
 * The enter key in the search field starts the search, once per key press and only with text
 * typed.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchLocationActivity activity;

    public SearchKeyListener(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP
                && activity.getBinding().etSearchLocation.getText().toString().trim().length() > 0) {
            activity.startSearch();
        }
        return true;
    }
}
