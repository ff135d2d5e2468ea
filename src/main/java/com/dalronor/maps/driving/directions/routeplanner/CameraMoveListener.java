/*
 * Each camera move reads the live bearing from the satellite screen's map and writes its negative
 * to the compass image's rotation. Nothing is kept between calls, and a missing map or position
 * leaves the icon at its last angle.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SatelliteMapActivity;

/**
 * Keeps the satellite screen's compass icon turned against the camera bearing while the map
 * moves.
 */
public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final SatelliteMapActivity activity;

    public CameraMoveListener(SatelliteMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMove() {
        GoogleMap map = activity.getMap();
        CameraPosition cameraPosition = map != null ? map.getCameraPosition() : null;
        if (cameraPosition != null) {
            // A bearing of 30° gives a rotation of -30°, so the icon's north lines up with the
            // map's north.
            activity.getBinding().ivSatelliteMapCompass.setRotation(-cameraPosition.bearing);
        }
    }
}
