/*
 * Lifecycle Observer that casts each emitted value to a Purchase. It then queues a
 * SubPurchaseSaveTask, carrying the BillingRepository and product id fixed at construction, on the
 * repository's executor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

public final class PurchaseObserver implements Observer {
    public final BillingRepository billingViewModel;
    public final String productId;

    public PurchaseObserver(BillingRepository billingRepository, String productId) {
        this.billingViewModel = billingRepository;
        this.productId = productId;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BillingRepository billingRepository = this.billingViewModel;
        String productId = this.productId;
        // A value that is not a Purchase fails this cast. The save runs on whatever thread the
        // repository's executor uses, not inside onChanged.
        Purchase purchase = (Purchase) value;
        billingRepository.executor.execute(new SubPurchaseSaveTask(billingRepository, purchase, productId));
    }
}
