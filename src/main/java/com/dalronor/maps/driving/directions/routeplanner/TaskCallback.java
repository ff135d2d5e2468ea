package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Told when a task has done its work.
 */
public interface TaskCallback {
    void onComplete();
}
