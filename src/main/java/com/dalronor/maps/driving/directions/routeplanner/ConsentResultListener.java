/*
 * When the consent form is dismissed, asks the ad SDK wrapper to show the consent form again with
 * the same activity and listener; the form error is not used.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdSdk manager;
    public final Activity activity;
    public final ConsentListener callback;

    public ConsentResultListener(
            AdSdk manager,
            Activity activity,
            ConsentListener callback
    ) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        AdSdk adManager = this.manager;
        // consentInformation is read at dismissal time rather than at construction, so any update
        // made in between is passed on.
        adManager.showConsentForm(this.activity, adManager.consentInformation, this.callback);
    }
}
