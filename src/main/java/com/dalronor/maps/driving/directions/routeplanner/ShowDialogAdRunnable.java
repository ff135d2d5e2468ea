package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Closes the dialog shown after an app-open ad, then tells the caller the ad is over.
 */
public class ShowDialogAdRunnable implements Runnable {
    public final DialogAdRequest request;
    public final AdShowCallback callback;
    public final boolean showed;

    public ShowDialogAdRunnable(AdShowCallback proxy, DialogAdRequest request, AdShowCallback callback, boolean showed) {
        this.request = request;
        this.callback = callback;
        this.showed = showed;
    }

    @Override
    public void run() {
        if (request.dialog != null && request.dialog.isShowing()) {
            request.dialog.dismiss();
        }
        AppOpenManager.instance.isLoading = false;
        if (callback != null) {
            callback.onFinished(showed);
        }
    }
}
