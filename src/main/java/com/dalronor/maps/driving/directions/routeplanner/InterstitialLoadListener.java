package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands the outcome of an interstitial load to the callback kept for its unit; a failure also
 * reaches the caller that waited for the running load.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final AdLoadRequest request;

    public InterstitialLoadListener(InterstitialAdManager manager, AdLoadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        AdLoadCallback<InterstitialAd> callback = manager.removeCallback(request.unit);
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdLoadCallback<InterstitialAd> callback = manager.removeCallback(request.unit);
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
        manager.notifyLoadFailed(error);
    }
}
