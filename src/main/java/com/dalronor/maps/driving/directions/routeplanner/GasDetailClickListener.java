/*
 * Set on the gas detail page's title bar. It opens SearchGasActivity with no extras and no result
 * request, so the detail page gets nothing back from the search.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasDetailActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.SearchGasActivity;

/**
 * The title bar's search icon: opens the search over every country and city.
 */
public final class GasDetailClickListener implements View.OnClickListener {
    public final GasDetailActivity activity;

    public GasDetailClickListener(GasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The search opens on top of the detail page, which stays on the back stack.
        activity.startActivity(new Intent(activity, SearchGasActivity.class));
    }
}
