/*
 * Store taking values of one type through put and contains, and returning a result of another type
 * from get.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ResultStore<N, R> {

    R get();

    void put(N n);

    boolean contains(N n);
}
