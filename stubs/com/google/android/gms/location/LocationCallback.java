// Stand-in for Play services' fused location: receives locations; does nothing unless overridden.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
