/*
 * Single-method source that hands items to an RxJava Observer through subscribe.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.rxjava3.core.Observer;

public interface ObservableSource<T> {
    public abstract void subscribe(Observer<? super T> observer);
}
