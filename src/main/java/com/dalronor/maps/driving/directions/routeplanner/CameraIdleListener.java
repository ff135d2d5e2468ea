package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SelectOnMapActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SelectOnMapActivity$formatData$1;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {

  public final SelectOnMapActivity activity;

  public CameraIdleListener(SelectOnMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCameraIdle() {
    SelectOnMapActivity activity = this.activity;
    GoogleMap googleMap = activity.googleMap;
    CameraPosition cameraPosition;
    LatLng target;
    // With no map or camera position, target stays null and nothing runs: no lookup starts and
    // selectedLocation keeps its old value.
    if (googleMap != null && (cameraPosition = googleMap.getCameraPosition()) != null) {
      target = cameraPosition.target;
    } else {
      target = null;
    }
    if (target != null) {
      double latitude = target.latitude;
      double longitude = target.longitude;
      // Cancel the previous lookup before starting one for the new camera target
      x63 formatDataJob = activity.formatDataJob;
      if (formatDataJob != null) {
        TypeUtilsKt.T(formatDataJob, null, 1, null);
      }
      // The job is stored so the next idle event can cancel it. It runs in the activity's
      // lifecycle scope, so it also ends when the activity is destroyed.
      activity.formatDataJob = TypeUtilsKt.u1(LifecycleOwnerKt.getLifecycleScope(activity), e63.c, null,
          new SelectOnMapActivity$formatData$1(latitude, longitude, activity, null), 2, null);
      // This is set at once, before the lookup finishes.
      activity.selectedLocation = new LatLng(target.latitude, target.longitude);
    }
  }
}
