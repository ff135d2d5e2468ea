/*
 * Click handler that sends a view click through the activity's onBackPressed, so the activity's
 * own back handling runs instead of a direct finish.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity;

public final class MultiStopsBackClickListener implements View.OnClickListener {

    public final MultiStopsActivity activity;

    public MultiStopsBackClickListener(MultiStopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
