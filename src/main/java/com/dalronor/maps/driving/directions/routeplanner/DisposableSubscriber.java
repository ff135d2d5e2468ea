package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A subscriber that can also be disposed.
 *
 * @param <T> the value type
 */
public interface DisposableSubscriber<T> extends Subscriber<T>, Disposable {

}
