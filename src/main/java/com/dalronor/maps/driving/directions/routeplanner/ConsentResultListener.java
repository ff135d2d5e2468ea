package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

public final class ConsentResultListener implements ConsentForm.ConsentFormLoadedListener {
    public final AdManager3 manager;
    public final Activity activity;
    public final ConsentCallback callback;

    public ConsentResultListener(
            AdManager3 manager,
            Activity activity,
            ConsentCallback callback
    ) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentResult(ConsentFormError error) {
        AdManager3 adManager = this.manager;
        adManager.showConsentForm(this.activity, adManager.consentInformation, this.callback);
    }
}
