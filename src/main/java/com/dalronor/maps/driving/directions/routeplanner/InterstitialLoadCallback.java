package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The enter ad's load, when it is an interstitial: the loaded ad is kept as the controller's
 * pending request and passed on as an AdResponseInfo.
 */
public class InterstitialLoadCallback implements AdCallback3<InterstitialAd> {
    public final InterstitialAdController owner;
    public final AdCallback3<AdResponseInfo> callback;

    public InterstitialLoadCallback(InterstitialAdController owner, AdCallback3<AdResponseInfo> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        if (callback != null) callback.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded(AdLoadResult<InterstitialAd> result) {
        AdResponseInfoHolder adCallback = new AdResponseInfoHolder(new AdResponseInfo(1, result.ad));
        owner.pendingRequest = adCallback;
        if (callback != null) callback.onAdLoaded(adCallback);
    }
}
