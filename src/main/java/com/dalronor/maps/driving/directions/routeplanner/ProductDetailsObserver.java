package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Stores each product row the store's answer maps to and publishes it to the product's LiveData.
 */
public final class ProductDetailsObserver implements Observer<AugmentedSkuDetails> {
    public final BillingRepository repository;
    public final MediatorLiveData<AugmentedSkuDetails> liveData;

    public ProductDetailsObserver(BillingRepository repository, MediatorLiveData<AugmentedSkuDetails> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(AugmentedSkuDetails details) {
        repository.persistAndPublish(liveData, details);
    }
}
