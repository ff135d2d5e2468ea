package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.SearchGasActivity;

/**
 * Hides the soft keyboard when the user touches the search results. The touch itself goes on to
 * the list.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchGasActivity activity;

    public SearchTouchListener(SearchGasActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
}
