package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * What a screen hears from an interstitial it asked for. onAdClosed(shown) comes once: after the
 * ad is dismissed, or at once with false when no ad shows.
 */
public interface AdCallback extends AdCallback2<InterstitialAd> {
}
