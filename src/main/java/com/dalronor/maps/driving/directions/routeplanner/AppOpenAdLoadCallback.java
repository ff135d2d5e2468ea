/*
 * Adapts app-open ad load results for the interstitial controller. A loaded ad is wrapped in a
 * response holder, stored as the owner's pending request and then passed on; failures pass
 * straight through. The callback may be null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdLoadCallback extends AppOpenAdCallback {
    public final AdCallback3 callback;
    public final InterstitialAdController owner;

    public AppOpenAdLoadCallback(InterstitialAdController owner,
                          AdCallback3 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        if (callback != null) callback.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded(AdLoadResult<AppOpenAd> result) {
        AdResponseInfoHolder adCallback = new AdResponseInfoHolder(new AdResponseInfo(2, result.ad));
        // Stored before the callback runs, so the callback already sees the new pending request on
        // the owner.
        owner.pendingRequest = adCallback;
        if (callback != null) callback.onAdLoaded(adCallback);
    }
}
