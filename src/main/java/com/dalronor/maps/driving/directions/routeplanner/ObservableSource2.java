package com.dalronor.maps.driving.directions.routeplanner;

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
    void subscribe(Observer2<? super T> subscriber);
}
