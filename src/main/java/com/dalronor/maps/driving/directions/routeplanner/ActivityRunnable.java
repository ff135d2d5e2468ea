/*
 * Runnable that, when run, calls openAppSettings on the captured location activity with the fixed
 * argument 8197.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.BaseLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements Runnable {
    public final BaseLocationActivity activity;

    public ActivityRunnable(BaseLocationActivity baseLocationActivity) {
        this.activity = baseLocationActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        // Fails with an exception if the runnable was constructed with a null activity, before any
        // settings call is made.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.openAppSettings(8197);
    }
}
