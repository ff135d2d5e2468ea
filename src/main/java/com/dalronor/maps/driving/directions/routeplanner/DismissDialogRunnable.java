/*
 * Runnable that dismisses a pending dialog and then either shows the ad or reports failure. The
 * dialog is dismissed before the activity reference is checked.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class DismissDialogRunnable implements Runnable {

    public final AppOpenManager presenter;
    public final DialogAdRequest dialogHolder;
    public final WeakReference activityRef;
    public final AdShowCallback listener;
    public final AdShowCallback fallbackListener;

    public DismissDialogRunnable(AppOpenManager presenter, DialogAdRequest dialogHolder, WeakReference activityRef, AdShowCallback listener, AdShowCallback fallbackListener) {
        this.presenter = presenter;
        this.dialogHolder = dialogHolder;
        this.activityRef = activityRef;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
    }

    @Override
    public final void run() {
        AdCallback2 fallback = this.fallbackListener;
        dialogHolder.dialog.dismiss();
        // If the activity is still reachable, the dialog holder and listener are passed to
        // AppOpenManager.showAd. Otherwise the fallback listener is told that loading failed with
        // a null error and that the ad closed with false; with no fallback, nothing further
        // happens.
        if (activityRef.get() != null) {
            presenter.showAd((Activity) activityRef.get(), dialogHolder, listener);
        } else if (fallback != null) {
            fallback.onAdFailedToLoad(null);
            fallback.onAdClosed(false);
        }
    }
}
