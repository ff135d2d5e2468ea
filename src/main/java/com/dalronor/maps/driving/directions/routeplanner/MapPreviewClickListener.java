package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

/**
 * A tap on the map hides the title and zoom controls, or shows them again.
 */
public final class MapPreviewClickListener implements View.OnClickListener {

    public final SubwayMapPreviewActivity activity;

    public MapPreviewClickListener(SubwayMapPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View group = activity.binding.groupPreview;
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
