/*
 * Runnable with two paths. When the app context is an AdActivity, it shows through the AdSession.
 * Otherwise it calls onClosed on the interstitial's a field and clears it, calls d(), removes the
 * interstitial from the tracker's pending ads and clears the interstitialShowing flag. On both
 * paths it then destroys the c container and clears it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.Objects;

public class InterstitialDismissTask implements Runnable {
    public final AdColonyInterstitial interstitial;
    public final AdSession listener;
    public final String zoneId;

    public InterstitialDismissTask(AdColonyInterstitial interstitial, AdSession listener, String zoneId) {
        this.interstitial = interstitial;
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        Context context = AppController.context;
        if (context instanceof AdActivity) {
            this.listener.show(context, new JsonMessage(), this.zoneId);
        } else {
            // Clearing a after the call keeps a second run from calling onClosed again.
            if (this.interstitial.a != null) {
                this.interstitial.a.onClosed(this.interstitial);
                this.interstitial.a = null;
            }
            this.interstitial.d();
            AdColonyInterstitial adInterstitial = this.interstitial;
            Objects.requireNonNull(adInterstitial);
            AppController.getInstance().getTracker().pendingAds.remove(adInterstitial.g_3);
            // Reset only on the close path; the show path leaves the flag unchanged.
            AppController.getInstance().interstitialShowing = false;
        }
        // Nulling c stops a repeat run from destroying the same container twice.
        if (this.interstitial.c != null) {
            this.listener.destroyContainer(this.interstitial.c);
            this.interstitial.c = null;
        }
    }
}
