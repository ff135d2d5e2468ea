package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.Observer;

/**
 * Base interface for emitting signals to a Subscriber.
 *
 * @param <T> the value type emitted
 */
public interface ObservableSource2<T> {
    /**
     * Subscribes the given Subscriber to this sequence.
     *
     * @param subscriber the subscriber
     */
    void subscribe(Observer<? super T> subscriber);
}
