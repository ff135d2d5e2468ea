/*
 * Click listener that turns a click on its view into a back press on the EmergencyActivity it was
 * built with. The activity's onBackPressed, including any override, decides the outcome, and the
 * clicked view is ignored.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity;

public final class EmergencyBackClickListener implements View.OnClickListener {
    public final EmergencyActivity activity;

    public EmergencyBackClickListener(EmergencyActivity emergencyActivity) {
        this.activity = emergencyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
