/*
 * Wraps a Google Mobile Ads InterstitialAd by passing it unchanged to the AdLoadResult
 * constructor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdHolder extends AdLoadResult<InterstitialAd> {

    public InterstitialAdHolder(InterstitialAd data) {
        super(data);
    }
}
