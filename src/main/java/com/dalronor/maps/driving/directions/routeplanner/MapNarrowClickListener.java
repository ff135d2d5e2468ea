package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

/**
 * Zooms the map out by one step of the initial scale; the view keeps the zoom within its range.
 */
public final class MapNarrowClickListener implements View.OnClickListener {

    public final SubwayMapPreviewActivity activity;

    public MapNarrowClickListener(SubwayMapPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoView photoView = activity.binding.pvSubwayMap;
        photoView.setScale(photoView.getScale() - activity.initialScale);
    }
}
