package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app's listener of app-open ad loads: reports each outcome.
 */
public class OpenAdLoadListener extends AppOpenAdCallback {
    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        Analytics.logEvent("open_ad_load", "fail");
    }

    @Override
    public void onAdLoaded(AdLoadResult<AppOpenAd> result) {
        Analytics.logEvent("open_ad_load", "success");
    }
}
