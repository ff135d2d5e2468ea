/*
 * The back control of the subway search screen: a tap finishes the activity directly.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity;

public final class SubwaySearchBackClickListener implements View.OnClickListener {

    public final SubwaySearchActivity activity;

    public SubwaySearchBackClickListener(SubwaySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Finishes without going through onBackPressed, so any back handling there is skipped.
        activity.finish();
    }
}
