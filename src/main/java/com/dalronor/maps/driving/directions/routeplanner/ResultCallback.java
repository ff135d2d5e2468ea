package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Receives the single result of a dialog or task.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
