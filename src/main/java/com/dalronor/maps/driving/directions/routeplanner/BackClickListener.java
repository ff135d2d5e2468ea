/*
 * Turns a click on any view into a call to the held activity's onBackPressed.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for back button click listener.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        // A null activity fails here with an exception at click time, not when the listener is
        // built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
