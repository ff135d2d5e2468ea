/*
 * Wraps an observer so that it receives a value only while the live event's pending flag is set.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.Observer;

import com.billing.pay.livedata.SingleMediatorLiveEvent;

public final class SingleEventObserver implements Observer {
    public final SingleMediatorLiveEvent liveEvent;
    public final Observer observer;

    public SingleEventObserver(SingleMediatorLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        // compareAndSet clears the flag atomically, so among wrapped observers only the first one
        // to see a value receives it.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
