package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.billing.pay.livedata.SingleMediatorLiveEvent;

/**
 * Hands the first answer of a query on to the event, then stops listening, so later changes of
 * the table don't act again.
 */
public final class SourceObserver implements Observer<Object> {
    public final SingleMediatorLiveEvent<Object> event;
    public final LiveData<?> source;

    public SourceObserver(SingleMediatorLiveEvent<Object> event, LiveData<?> source) {
        this.event = event;
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        event.removeSource(source);
        event.setValue(value);
    }
}
