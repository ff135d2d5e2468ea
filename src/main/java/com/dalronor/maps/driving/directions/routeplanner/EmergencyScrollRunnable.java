/*
 * Scrolls the emergency activity's bound scroll view all the way to the bottom when run; the
 * binding is read only at run time, so it must exist by then.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity;

public final class EmergencyScrollRunnable implements Runnable {
    public final EmergencyActivity activity;

    public EmergencyScrollRunnable(EmergencyActivity emergencyActivity) {
        this.activity = emergencyActivity;
    }

    @Override
    public final void run() {
        activity.getBinding().sv.fullScroll(View.FOCUS_DOWN);
    }
}
