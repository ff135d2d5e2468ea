/*
 * A single-method contract: implementers perform their own refresh when refresh() is called.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface Refreshable {
    void refresh();
}
