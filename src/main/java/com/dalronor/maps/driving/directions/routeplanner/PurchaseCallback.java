package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

/**
 * The subscribe screen's end of a purchase: a verified purchase closes the screen, since the app
 * is then paid for; a failed one says so.
 */
public class PurchaseCallback implements PurchaseQueryListener {
    public final Activity activity;

    public PurchaseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyListener() {
        // The store's answer is still being checked; the screen waits for notifyPurchase.
    }

    @Override
    public void notifyPurchase(boolean result, Purchase purchase) {
        if (result) {
            activity.finish();
        } else {
            ToastUtils.show(activity.getString(R.string.subscribe_info_error));
        }
    }
}
