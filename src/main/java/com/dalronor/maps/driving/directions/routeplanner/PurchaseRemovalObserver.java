package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

/**
 * Saves a lifetime purchase as VIP status, under each product it covers, as PurchaseObserver does
 * for subscriptions.
 */
public final class PurchaseRemovalObserver implements Observer<Purchase> {
    public final BillingRepository repository;

    public PurchaseRemovalObserver(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onChanged(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        for (String productId : purchase.getProducts()) {
            repository.executor.execute(new SubPurchaseSaveTask(repository, purchase, productId));
        }
    }
}
