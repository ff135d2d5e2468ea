/*
 * Finishes the subway map preview activity it was built with whenever the view it is attached to
 * is clicked.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

public final class PreviewBackClickListener implements View.OnClickListener {

    public final SubwayMapPreviewActivity activity;

    public PreviewBackClickListener(SubwayMapPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
