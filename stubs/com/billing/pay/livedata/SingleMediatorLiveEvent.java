// Stand-in for the com.billing.pay helper library's SingleMediatorLiveEvent (the library is not
// served): a MediatorLiveData whose each new value reaches an observer once (SingleEventObserver
// takes pending back), so a one-off result is not delivered again after a configuration change.
package com.billing.pay.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dalronor.maps.driving.directions.routeplanner.SingleEventObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleMediatorLiveEvent<T> extends MediatorLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @MainThread
    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
