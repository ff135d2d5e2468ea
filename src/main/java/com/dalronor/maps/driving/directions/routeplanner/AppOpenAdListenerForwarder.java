/*
 * Forwards app-open ad show events from AdShowCallback to an AdCallback2 listener. Each event maps
 * to one listener method and is dropped when the listener is null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdListenerForwarder  extends AdShowCallback {

    public final AdCallback2 listener;

    public AppOpenAdListenerForwarder(InterstitialAdController controller, AdCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onError(AdLoadError error) {
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdReady(@NonNull AdLoadResult<AppOpenAd> adLoadResult) {
        if (listener != null) {
            // The loaded ad reaches the listener wrapped in AdResponseInfo and
            // AdResponseInfoHolder rather than as the bare AdLoadResult.
            listener.onAdLoaded(new AdResponseInfoHolder(new AdResponseInfo(2, adLoadResult.ad)));
        }
    }

    @Override
    public void onAdShown() {
        if (listener != null) {
            // The listener learns the ad was shown through its onAdReady method.
            listener.onAdReady();
        }
    }

    @Override
    public void onFinished(boolean showed) {
        if (listener != null) {
            // The shown-or-not flag goes to the listener's onAdClosed overload that takes it,
            // separate from the no-argument onAdClosed below.
            listener.onAdClosed(showed);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
