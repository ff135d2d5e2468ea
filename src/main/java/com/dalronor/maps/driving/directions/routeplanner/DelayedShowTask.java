package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Closes the dialog shown after an interstitial, then tells the caller the ad is over.
 */
public class DelayedShowTask implements Runnable {
    public final DefaultDialogConfig config;
    public final AdCallback callback;
    public final boolean shown;

    public DelayedShowTask(DefaultDialogConfig config, AdCallback callback, boolean shown) {
        this.config = config;
        this.callback = callback;
        this.shown = shown;
    }

    @Override
    public void run() {
        if (config.dialog != null && config.dialog.isShowing()) {
            config.dialog.dismiss();
        }
        if (callback != null) {
            callback.onAdClosed(shown);
        }
    }
}
