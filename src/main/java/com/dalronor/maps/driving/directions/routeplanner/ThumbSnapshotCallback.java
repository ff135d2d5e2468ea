package com.dalronor.maps.driving.directions.routeplanner;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity$updateThumb$1$1;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class ThumbSnapshotCallback implements GoogleMap.SnapshotReadyCallback{
    public final CurrentLocationActivity activity;

    public ThumbSnapshotCallback(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        CurrentLocationActivity currentLocationActivity = this.activity;

        int i = CurrentLocationActivity.INITIAL_STATE;

        ScreenUtils.checkNotNull(currentLocationActivity, "");

        TypeUtilsKt.u1(LifecycleOwnerKt.getLifecycleScope(currentLocationActivity), Dispatchers.IO, null, new CurrentLocationActivity$updateThumb$1$1(bitmap, currentLocationActivity, null), 2, null);
    }
}
