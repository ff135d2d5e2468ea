package com.dalronor.maps.driving.directions.routeplanner;

public interface AdCallback2<A> {
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(AdLoadError loadError);
    void onAdImpression();
    void onAdLoaded(AdLoadResult loadResult);
    void onAdReady();
    void onVideoMute(boolean z);
}
