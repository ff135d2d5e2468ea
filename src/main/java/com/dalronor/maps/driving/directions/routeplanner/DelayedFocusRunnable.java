package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.SearchGasActivity;

/**
 * Opens the soft keyboard for the view that has the focus, once the search page has been laid out.
 */
public final class DelayedFocusRunnable implements Runnable {
    public final SearchGasActivity activity;

    public DelayedFocusRunnable(SearchGasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View focused = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && manager != null) {
            manager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
