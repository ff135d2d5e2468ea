package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Hands the outcome of an app-open ad load to the callback kept for its unit; a failure also
 * reaches the caller that waited for the running load.
 */
public class AdLoadListener3 extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AppOpenLoadRequest request;

    public AdLoadListener3(AppOpenManager manager, AppOpenLoadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        AdLoadCallback<AppOpenAd> callback = manager.removeCallback(request.unit);
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdLoadCallback<AppOpenAd> callback = manager.removeCallback(request.unit);
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
        manager.notifyLoadFailed(error);
    }
}
