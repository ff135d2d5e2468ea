package com.dalronor.maps.driving.directions.routeplanner;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Starts the purchase of a subscription once the saved purchases are read: a saved subscription
 * to another product is replaced by the new one (its purchase token goes with the flow), and the
 * flow starts when the store's details of the product are at hand.
 */
public final class VipStatusPurchaseObserver implements Observer<Object> {
    public final BillingRepository repository;
    public final String productId;
    public final FragmentActivity activity;
    public final String offerToken;
    public final PurchaseQueryListener callback;

    public VipStatusPurchaseObserver(BillingRepository repository, String productId, FragmentActivity activity,
                                     String offerToken, PurchaseQueryListener callback) {
        this.repository = repository;
        this.productId = productId;
        this.activity = activity;
        this.offerToken = offerToken;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        String oldPurchaseToken = null;
        if (value != null) {
            for (CacheEntity saved : (List<CacheEntity>) value) {
                if (saved.value != null && !saved.value.equals(productId)) {
                    oldPurchaseToken = saved.extra;
                }
            }
        }
        PurchaseManager manager = repository.billing;
        MutableLiveData<ProductDetails> details = manager.skuDetailsLiveData.get(productId);
        if (details != null) {
            details.observe(activity, new BillingFlowObserver(manager, offerToken, oldPurchaseToken, activity, callback));
        }
    }
}
