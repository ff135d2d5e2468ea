package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * What a show of an app-open ad tells, under the names the app-open code uses: onError (no ad
 * shows), onAdReady (the ad is there), onAdShown (it is on screen) and onFinished(showed), which
 * always comes last.
 */
public abstract class AdShowCallback implements AdCallback2<AppOpenAd> {
    public void onError(AdLoadError error) {
    }

    public void onAdReady(AdLoadResult<AppOpenAd> result) {
    }

    public void onAdShown() {
    }

    public void onFinished(boolean showed) {
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        onError(error);
    }

    @Override
    public final void onAdLoaded(AdLoadResult<AppOpenAd> result) {
        onAdReady(result);
    }

    @Override
    public final void onAdReady() {
        onAdShown();
    }

    @Override
    public final void onAdClosed(boolean showed) {
        onFinished(showed);
    }
}
