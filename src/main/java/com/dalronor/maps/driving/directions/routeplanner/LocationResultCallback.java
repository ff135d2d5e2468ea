package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

/**
 * Receives the fixes AppDataHelper.requestLocation delivers, from fused location or the platform
 * LocationManager.
 */
public interface LocationResultCallback {
    void onLocationChanged(Location location);
}
