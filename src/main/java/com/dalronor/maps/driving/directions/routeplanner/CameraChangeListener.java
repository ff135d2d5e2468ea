package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.BaseLocationActivity;

/**
 * Tells a map screen that follows camera events (a MapMenuCallback) that the camera has settled.
 */
public final class CameraChangeListener implements GoogleMap.OnCameraChangeListener {
    public final BaseLocationActivity activity;

    public CameraChangeListener(BaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (activity instanceof MapMenuCallback) {
            ((MapMenuCallback) activity).onMapIdle();
        }
    }
}
