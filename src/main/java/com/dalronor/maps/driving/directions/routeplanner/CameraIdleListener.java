/*
 * Reacts to the map camera coming to rest by starting a background lookup for the new center point
 * and moving the activity's marker there. The listener holds no state of its own: the running job
 * and the marker position are kept on the activity it was built with.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SelectOnMapActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {

  public final SelectOnMapActivity activity;

  public CameraIdleListener(SelectOnMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCameraIdle() {
    SelectOnMapActivity activity = this.activity;
    GoogleMap googleMap = activity.getMap();
    CameraPosition cameraPosition;
    LatLng target;
    // A missing map or a missing camera position leaves target null, and the whole update is
    // skipped.
    if (googleMap != null && (cameraPosition = googleMap.getCameraPosition()) != null) {
      target = cameraPosition.target;
    } else {
      target = null;
    }
    if (target != null) {
      // The coordinates are copied into locals so the coroutine lambda captures plain values.
      double latitude = target.latitude;
      double longitude = target.longitude;
      // Cancel the previous lookup before starting one for the new camera target
      Job formatDataJob = activity.getFormatDataJob();
      if (formatDataJob != null) {
        formatDataJob.cancel(null);
      }
      // The job runs on the IO dispatcher inside the activity's lifecycle scope, so it is
      // cancelled when that lifecycle is destroyed. Storing it lets the next idle event cancel it.
      activity.setFormatDataJob(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
          CoroutineStart.DEFAULT, (scope, continuation) -> activity.formatData(latitude, longitude, continuation)));
      activity.setMarkerLatLng(new LatLng(target.latitude, target.longitude));
    }
  }
}
