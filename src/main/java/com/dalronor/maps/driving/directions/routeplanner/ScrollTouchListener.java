package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity;

/**
 * A touch on the category list hands the indicator back to the list's scrolling, after a tab tap
 * had taken it over. The touch itself goes on to the list.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final NearbyActivity activity;

    public ScrollTouchListener(NearbyActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.setSuppressIndicatorSync(false);
        }
        return false;
    }
}
