/*
 * Handles one source of a combined billing query. It counts the source as finished and posts the
 * shared result to the live event only when incrementAndIsLast reports this was the last one. It
 * then detaches the source from the mediator.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.MutableLiveData;

import com.billing.pay.livedata.SingleMediatorLiveEvent;
import com.billing.pay.utils.BillingListResult;

public final class BillingResultPoster implements Runnable{
    public final BillingListResult billingResult;
    public final SingleMediatorLiveEvent liveEvent;
    public final MutableLiveData sourceLiveData;

    public BillingResultPoster(BillingListResult billingResult, SingleMediatorLiveEvent liveEvent, MutableLiveData sourceLiveData) {
        this.billingResult = billingResult;
        this.liveEvent = liveEvent;
        this.sourceLiveData = sourceLiveData;
    }

    @Override
    public final void run() {
        BillingListResult billingResult = this.billingResult;
        SingleMediatorLiveEvent liveEvent = this.liveEvent;
        MutableLiveData sourceLiveData = this.sourceLiveData;

        // Posting is gated on incrementAndIsLast, so observers receive at most one value from each
        // run of this runnable.
        if (billingResult.incrementAndIsLast()) {
            liveEvent.postValue(billingResult);
        }
        // The source is removed whether or not the result was posted, so it stops feeding the
        // mediator after this run.
        liveEvent.removeSource(sourceLiveData);
    }
}
