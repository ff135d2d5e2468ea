/*
 * Abstract native-ad event listener whose click, close, impression and open methods each pass this
 * listener to AdEventListenerDefaults. Subclasses override only the events they need.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdEventAdapter implements AdEventListener<NativeAd> {
    @Override
    public void onAdClicked() {
        AdEventListenerDefaults.onAdClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdEventListenerDefaults.onAdClosed(this);
    }

    @Override
    public void onAdImpression() {
        AdEventListenerDefaults.onAdImpression(this);
    }

    @Override
    public void onAdOpened() {
        AdEventListenerDefaults.onAdOpened(this);
    }
}
