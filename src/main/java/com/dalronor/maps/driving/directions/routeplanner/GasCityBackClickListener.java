package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasCityActivity;

/**
 * Sends a tap on the title bar's back icon to the activity's onBackPressed, the same path as the
 * system back key.
 */
public final class GasCityBackClickListener implements View.OnClickListener {
    public final GasCityActivity activity;

    public GasCityBackClickListener(GasCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
