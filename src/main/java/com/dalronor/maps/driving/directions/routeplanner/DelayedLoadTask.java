/*
 * A Runnable that carries everything the show step needs and reads the activity only through
 * activityRef.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Closes the dialog shown before an interstitial, then shows the ad; when the activity is gone the
 * caller hears that no ad showed.
 */
public class DelayedLoadTask implements Runnable {
    public final InterstitialAdManager manager;
    public final DefaultDialogConfig config;
    public final WeakReference<Activity> activityRef;
    public final AdCallback showCallback;
    public final AdCallback callback;

    public DelayedLoadTask(InterstitialAdManager manager, DefaultDialogConfig config, WeakReference<Activity> activityRef,
                           Activity activity, AdCallback showCallback, AdCallback callback) {
        this.manager = manager;
        this.config = config;
        this.activityRef = activityRef;
        this.showCallback = showCallback;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The dialog is dismissed first, so it is gone before the ad or the failure callbacks run.
        // A dialog already closed is left as it is.
        if (config.dialog != null && config.dialog.isShowing()) {
            config.dialog.dismiss();
        }
        // A cleared reference means the activity has been collected. In that case callback, not
        // showCallback, hears a load failure with a null error and then a close with false, so the
        // caller can go on as if no ad showed.
        if (activityRef.get() != null) {
            manager.show(activityRef.get(), config, showCallback);
        } else if (callback != null) {
            callback.onAdFailedToLoad(null);
            callback.onAdClosed(false);
        }
    }
}
