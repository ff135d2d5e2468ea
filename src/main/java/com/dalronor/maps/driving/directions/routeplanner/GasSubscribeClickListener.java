/*
 * Opens the subscription screen from the gas prices page, logging two analytics events first.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity;

public final class GasSubscribeClickListener implements View.OnClickListener {

    public final GasActivity activity;

    public GasSubscribeClickListener(GasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // The first event records the subscribe page shown from the gas icon, and the second
        // records the click on the pro icon.
        Analytics.logEvent("subscribe_page_display", "icon_gas_prices");
        Analytics.logEvent("gas_prices_page_click", "pro_icon");
        // Started for a result with request code 4101, which comes back to the gas activity's
        // result callback.
        activity.startActivityForResult(new Intent(activity, SubscribeActivity.class), 4101);
    }
}
