/*
 * Base type for a unit of work that a subclass carries out in execute().
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class AbstractTask {
    public AbstractTask() {

    }

    public abstract void execute();
}
