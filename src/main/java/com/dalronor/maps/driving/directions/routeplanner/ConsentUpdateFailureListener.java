package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateFailureListener implements ConsentInformation.a {
    public final AdManager3 owner;
    public final Activity activity;
    public final AdConfig callback;

    public ConsentUpdateFailureListener(AdManager3 owner, Activity activity, AdConfig callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentFormError formError) {
        AdManager3 owner = this.owner;
        Activity activity = this.activity;
        AdConfig callback = this.callback;

        owner.handleConsent(activity, owner.consentParameters, callback);
    }
}
