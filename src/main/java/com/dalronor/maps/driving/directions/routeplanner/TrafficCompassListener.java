/*
 * Keeps the traffic map's compass icon turned against the camera on every camera move, reading the
 * map and the view binding from the activity each time.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.TrafficMapActivity;

public final class TrafficCompassListener implements GoogleMap.OnCameraMoveListener {

    public final TrafficMapActivity activity;

    public TrafficCompassListener(TrafficMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        ImageView compass = activity.getBinding().ivTrafficMapCompass;
        GoogleMap map = activity.getMap();
        CameraPosition cameraPosition;
        Float bearing;
        // Example: a camera bearing of 90 degrees gives a rotation of -90, so an icon drawn
        // pointing up keeps pointing to map north.
        if (map != null && (cameraPosition = map.getCameraPosition()) != null) {
            bearing = cameraPosition.bearing;
        } else {
            bearing = null;
        }
        // Rotate the compass against the camera bearing
        compass.setRotation(-bearing);
    }
}
