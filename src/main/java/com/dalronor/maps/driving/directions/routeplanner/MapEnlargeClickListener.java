package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

/**
 * Zooms the map in by one step of the initial scale, capped at the view's maximum scale.
 */
public final class MapEnlargeClickListener implements View.OnClickListener {

    public final SubwayMapPreviewActivity activity;

    public MapEnlargeClickListener(SubwayMapPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoView photoView = activity.binding.pvSubwayMap;
        photoView.setScale(Math.min(photoView.getScale() + activity.initialScale, photoView.getMaximumScale()));
    }
}
