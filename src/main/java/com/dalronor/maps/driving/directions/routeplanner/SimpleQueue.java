/*
 * Minimal queue contract of offer, poll, isEmpty and clear, where poll may throw.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
