/*
 * Gives AdView ad listeners default handling for click, close, impression and open events by
 * passing each callback, with this listener, to AdEventListenerDefaults, so subclasses need only
 * write the remaining callbacks.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdView;

public abstract class AdListenerAdapter implements AdEventListener<AdView> {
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
