/*
 * Passes the product observed for the subscribe screen to the screen's setProductInfo, and does
 * nothing else with the value.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.Observer;

import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity;

/**
 * Gives the subscribe screen the product its continue button buys.
 */
public final class SubscribeStateObserver implements Observer<Object> {
    public final SubscribeActivity activity;

    public SubscribeStateObserver(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Null and values of any other type are dropped, so the screen keeps the product it last
        // had.
        if (value instanceof AugmentedSkuDetails) {
            activity.setProductInfo((AugmentedSkuDetails) value);
        }
    }
}
