package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdManager3 manager;
    public final Activity activity;
    public final ConsentListener callback;

    public ConsentResultListener(
            AdManager3 manager,
            Activity activity,
            ConsentListener callback
    ) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        AdManager3 adManager = this.manager;
        adManager.showConsentForm(this.activity, adManager.consentInformation, this.callback);
    }
}
