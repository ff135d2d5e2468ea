package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

/**
 * Zooms the map out by one step of the initial scale, stopping at the view's minimum scale.
 */
public final class MapNarrowClickListener implements View.OnClickListener {

    public final SubwayMapPreviewActivity activity;

    public MapNarrowClickListener(SubwayMapPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoView photoView = activity.binding.pvSubwayMap;
        photoView.setScale(Math.max(photoView.getMinimumScale(), photoView.getScale() - activity.initialScale));
    }
}
