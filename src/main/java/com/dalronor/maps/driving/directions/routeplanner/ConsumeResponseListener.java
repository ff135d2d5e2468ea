package com.dalronor.maps.driving.directions.routeplanner;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Reports a consumed one-time purchase to the purchase flow's listener once the store has taken
 * it back.
 */
public final class ConsumeResponseListener implements com.android.billingclient.api.ConsumeResponseListener {
    public final PurchaseManager manager;
    public final Purchase purchase;

    public ConsumeResponseListener(PurchaseManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        boolean consumed = billingResult.getResponseCode() == 0;
        manager.dispatcher.notifyPurchase(consumed, consumed ? purchase : null);
    }
}
