package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * The user's consent state is known: the form is shown if it is still needed.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdSdk owner;
    public final Activity activity;
    public final ConsentListener callback;

    public ConsentUpdateSuccessListener(AdSdk owner, Activity activity, ConsentListener callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        owner.showConsentForm(activity, owner.consentInformation, callback);
    }
}
