package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.Observer;

/**
 * Sets the repository's ready flag from whether a saved purchase (a VipStatus row) exists.
 */
public final class RepositoryObserver implements Observer<Boolean> {
    public final BillingRepository repository;

    public RepositoryObserver(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onChanged(Boolean hasPurchases) {
        repository.ready = Boolean.TRUE.equals(hasPurchases);
    }
}
