package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdListenerForwarder  extends AppOpenAdListener {

    public final AdCallback2 listener;

    public AppOpenAdListenerForwarder(InterstitialAdController controller, AdCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdLoaded(@NonNull AdLoadResult<AppOpenAd> adLoadResult) {
        if (listener != null) {
            listener.onAdLoaded(new DelegatingWrapper(new AdResponseInfo(2, adLoadResult.value)));
        }
    }

    @Override
    public void onAdOpened() {
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public void onVideoMuteChanged(boolean isMuted) {
        if (listener != null) {
            listener.onVideoMuteChanged(isMuted);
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
