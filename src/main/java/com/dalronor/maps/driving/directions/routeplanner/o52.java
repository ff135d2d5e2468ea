package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The observer may be typed on any supertype of T, so a wider observer can subscribe.
 */
public interface o52<T> {
    public abstract void a(n52<? super T> observer);
}
