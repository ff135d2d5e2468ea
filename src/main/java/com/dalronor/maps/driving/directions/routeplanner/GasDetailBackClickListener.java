/*
 * Click listener that forwards any click to onBackPressed on the GasDetailActivity given at
 * construction. Back handling therefore stays in the activity, and the clicked view is unused.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasDetailActivity;

public final class GasDetailBackClickListener implements View.OnClickListener {
    public final GasDetailActivity activity;

    public GasDetailBackClickListener(GasDetailActivity gasDetailActivity) {
        this.activity = gasDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
