package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A full-screen ad of either kind: type 1 is an interstitial, type 2 an app-open ad.
 */
public class AdResponseInfo {
    public final int type;
    public final Object ad;

    public AdResponseInfo(int type, Object ad) {
        this.type = type;
        this.ad = ad;
    }
}
