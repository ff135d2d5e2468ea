/*
 * When updating consent info fails, the FormError is ignored. The owner's handleConsent is then
 * called with the same activity, the owner's stored consent parameters and the callback, so the
 * consent flow goes on despite the failure.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdSdk owner;
    public final Activity activity;
    public final ConsentListener callback;

    public ConsentUpdateFailureListener(AdSdk owner, Activity activity, ConsentListener callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        AdSdk owner = this.owner;
        Activity activity = this.activity;
        ConsentListener callback = this.callback;

        owner.handleConsent(activity, owner.consentParameters, callback);
    }
}
