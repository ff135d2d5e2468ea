/*
 * Receives the map snapshot bitmap and passes it to the current location screen's updateThumb. The
 * call runs in a coroutine launched in that activity's lifecycle scope.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ThumbSnapshotCallback implements GoogleMap.SnapshotReadyCallback{
    public final CurrentLocationActivity activity;

    public ThumbSnapshotCallback(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        CurrentLocationActivity currentLocationActivity = this.activity;

        ScreenUtils.checkNotNull(currentLocationActivity, "");

        // Dispatchers.getIO() runs updateThumb on an IO thread rather than the main thread. The
        // lifecycle scope cancels the job when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(currentLocationActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            currentLocationActivity.updateThumb(bitmap);
            return Unit.INSTANCE;
        });
    }
}
