package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity;

/**
 * The start field is not typed into: lifting the finger on it opens the search for the start.
 * Every event is consumed, so the keyboard never opens for it.
 */
public final class StartTouchListener implements View.OnTouchListener {
    public final MultiStopsActivity activity;

    public StartTouchListener(MultiStopsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.openStartSearch();
        }
        return true;
    }
}
