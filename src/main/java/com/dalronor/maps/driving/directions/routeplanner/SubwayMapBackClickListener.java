/*
 * Click handler that closes the subway map screen by finishing its activity directly, without
 * going through onBackPressed.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity;

public final class SubwayMapBackClickListener implements View.OnClickListener {

    public final SubwayMapActivity activity;

    public SubwayMapBackClickListener(SubwayMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
