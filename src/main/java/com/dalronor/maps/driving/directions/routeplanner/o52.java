package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.rxjava3.core.Observer;

/**
 * The observer may be typed on any supertype of T, so a wider observer can subscribe.
 */
public interface o52<T> {
    public abstract void a(Observer<? super T> observer);
}
