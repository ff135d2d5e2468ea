/*
 * Smooth scroller for a RecyclerView that, when scrolling vertically, lines a target item up with
 * the top of the list and moves at a fixed time per pixel.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.nearby;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearTopSmoothScroller extends LinearSmoothScroller {
    public final Context context;
    public float speedFactor = 0.03F;
    public LinearTopSmoothScroller(Context context, boolean isScrollVertically) {
        super(context);
        this.context = context;
        if (isScrollVertically) {
            speedFactor = 0.03F * context.getResources().getDisplayMetrics().density;
        }else {
            speedFactor = 0.3F * context.getResources().getDisplayMetrics().density;
        }
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Each call replaces the constructor's value, whatever isScrollVertically was. With a
        // density of 2 in both metrics, speedFactor is 0.6, and 0.6 / 2 gives 0.3 ms per pixel.
        speedFactor = 0.3F * context.getResources().getDisplayMetrics().density;
        return speedFactor / displayMetrics.density;
    }
}
