package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity;

/**
 * Sends a tap on the title bar's back icon to the activity's onBackPressed, the same path as the
 * system back key.
 */
public final class GasBackClickListener implements View.OnClickListener {
    public final GasActivity activity;

    public GasBackClickListener(GasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
