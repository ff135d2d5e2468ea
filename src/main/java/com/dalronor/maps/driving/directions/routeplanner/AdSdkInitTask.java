package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has started: the ads count as initialized and the news goes out on the
 * AdEventBus (AdSdkEventHandler starts the preloads).
 */
public class AdSdkInitTask implements OnInitializationCompleteListener {
    public final AdSdk sdk;
    public final Activity activity;
    public final Context context;

    public AdSdkInitTask(AdSdk sdk, Activity activity, Context context) {
        this.sdk = sdk;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        sdk.initialized.set(true);
        sdk.setPendingInit(null);
        AdEventBus.getInstance().dispatcher.post(AdEventBus.Event.INITIALIZED);
    }
}
