/*
 * Extends BaseElement with a single isReady query.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface FlaggedSource extends BaseElement {
    boolean isReady();
}
