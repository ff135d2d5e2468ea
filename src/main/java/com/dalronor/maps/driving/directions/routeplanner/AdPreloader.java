package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.util.Log;

/**
 * Loads the ads ahead once the ads SDK has started: the banners of the set-up, the interstitial,
 * and the app-open ad, which from then on follows the app to the front.
 */
public final class AdPreloader {
    private static final String TAG = "AdPreloader";

    private AdPreloader() {
    }

    public static void start(Context context, boolean debug) {
        AdSdkConfig config = AdSdk.INSTANCE.getConfig();
        if (debug) {
            Log.d(TAG, "preloading " + config.bannerConfig.items.size() + " banners, the interstitial and the app-open ad");
        }
        AdLoaderManager.INSTANCE.preloadAll(() -> {
            if (debug) {
                Log.d(TAG, "banners preloaded");
            }
        });
        InterstitialAdManager.getInstance().load(context, null);
        if (config.openAdConfig.unit != null) {
            AppOpenManager.instance.register(AdSdk.INSTANCE.getApplication(), config.openAdConfig.unit);
        }
    }
}
