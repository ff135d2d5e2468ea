/*
 * Subscribes to the AdEventBus and begins the ad preloads on the INITIALIZED event, which
 * AdSdkInitTask posts once the ads SDK has started; any other event is ignored.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

/**
 * Starts the preloads once the ads SDK has started.
 */
public class AdSdkEventHandler implements AdEventBus.Subscriber {
    public final AdSdk sdk;
    public final Context context;

    public AdSdkEventHandler(AdSdk sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void onEvent(AdEventBus.Event event) {
        if (event == AdEventBus.Event.INITIALIZED) {
            AdPreloader.start(context, sdk.getConfig().debugMode);
        }
    }
}
