package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.billing.pay.livedata.SingleMediatorLiveEvent;

import java.util.List;

/**
 * Picks the product the subscribe screen sells, the first of the app's subscription ids among the
 * stored products, hands it to the event and stops watching the table. While none is stored, the
 * event takes the store's answer for those ids, which the repository also stores as it arrives.
 */
public final class AugmentedSkuSource implements Observer<List<AugmentedSkuDetails>> {
    public final BillingRepository repository;
    public final SingleMediatorLiveEvent<Object> event;
    public final List<String> productIds;
    public final LiveData<List<AugmentedSkuDetails>> source;
    private boolean listening;

    public AugmentedSkuSource(BillingRepository repository, SingleMediatorLiveEvent<Object> event,
                              List<String> productIds, LiveData<List<AugmentedSkuDetails>> source) {
        this.repository = repository;
        this.event = event;
        this.productIds = productIds;
        this.source = source;
    }

    @Override
    public void onChanged(List<AugmentedSkuDetails> products) {
        for (String productId : productIds) {
            for (AugmentedSkuDetails details : products) {
                if (productId.equals(details.productId)) {
                    event.removeSource(source);
                    event.setValue(details);
                    return;
                }
            }
        }
        if (!listening) {
            listening = true;
            for (String productId : productIds) {
                MutableLiveData<AugmentedSkuDetails> fromStore = repository.liveDataByProductId.get(productId);
                if (fromStore != null) {
                    event.addSource(fromStore, event::setValue);
                }
            }
        }
    }
}
