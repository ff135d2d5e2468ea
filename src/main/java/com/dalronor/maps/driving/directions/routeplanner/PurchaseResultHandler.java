/*
 * Handles the billing library's reply to acknowledging one purchase. On response code 0, each
 * product of the purchase is looked up first among the repository's subscription LiveData and then
 * among its VIP LiveData, and the purchase is posted to the match. The dispatcher is then told of
 * success along with the purchase; any other code reports failure with null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Map;

public final class PurchaseResultHandler implements AcknowledgePurchaseResponseListener {

    public final PurchaseManager repository;
    public final Purchase purchase;

    public PurchaseResultHandler(PurchaseManager repository, Purchase purchase) {
        this.repository = repository;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PurchaseManager repository = this.repository;
        Purchase purchase = this.purchase;
        if (billingResult.getResponseCode() == 0) {
            for (String productId : purchase.getProducts()) {
                MutableLiveData<Purchase> data = repository.subscriptionPurchasesLiveData.get(productId);
                if (data != null) {
                    // Only the purchased product keeps a value, every other exclusive product is cleared
                    for (Map.Entry entry : repository.subscriptionPurchasesLiveData.entrySet()) {
                        // LiveData objects are matched by identity. Example: with subscriptions A
                        // and B and a purchase of B, B receives the purchase and A receives null.
                        if (entry.getValue() == data) {
                            purchase.toString();
                            data.postValue(purchase);
                            continue;
                        }
                        ((MutableLiveData) entry.getValue()).postValue(null);
                    }
                    continue;
                }
                // A product id found in neither map is skipped without error.
                MutableLiveData<Purchase> productData = repository.vipPurchasesLiveData.get(productId);
                if (productData != null) {
                    purchase.toString();
                    productData.postValue(purchase);
                }
            }
            repository.dispatcher.notifyPurchase(true, purchase);
        } else {
            repository.dispatcher.notifyPurchase(false, null);
        }
    }
}
