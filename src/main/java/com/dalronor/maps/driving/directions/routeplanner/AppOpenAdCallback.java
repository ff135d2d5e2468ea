package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Callback for app open ad loading.
 */
public abstract class AppOpenAdCallback implements AdCallback3<AppOpenAd> {

}
