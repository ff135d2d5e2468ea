/*
 * Maps each Integer change to a Boolean on the mediator: 3 posts true, while 0 or a negative count
 * posts false.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Posts to another LiveData whether the observed count is greater than 0.
 */
public final class PositiveCountObserver implements Observer {
    public final MediatorLiveData liveData;

    public PositiveCountObserver(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        // A null change posts nothing and leaves the mediator's last value; postValue lets this
        // run off the main thread.
        if (count != null) {
            this.liveData.postValue(count.intValue() > 0);
        }
    }
}
