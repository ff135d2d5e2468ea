/*
 * The search icon in the gas screen's title bar. Each tap starts the gas search activity with an
 * explicit intent that carries no extras, so the gas screen stays beneath it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.SearchGasActivity;

/**
 * The title bar's search icon: opens the search over every country and city.
 */
public final class TitleRightClickListener implements View.OnClickListener {
    public final GasActivity activity;

    public TitleRightClickListener(GasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SearchGasActivity.class));
    }
}
