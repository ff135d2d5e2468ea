package com.dalronor.maps.driving.directions.routeplanner;

/**
 * What a screen hears from the enter ad, which is an interstitial or an app-open ad as configured.
 */
public interface EnterAdListener extends AdCallback2<AdResponseInfo> {
}
