package com.dalronor.maps.driving.directions.routeplanner;

import com.android.billingclient.api.Purchase;

/**
 * Hears how a purchase started from the app ends: notifyListener when the store's answer arrives
 * and is being checked, notifyPurchase with the checked result.
 */
public interface PurchaseQueryListener {
    void notifyListener();

    void notifyPurchase(boolean result, Purchase purchase);
}
