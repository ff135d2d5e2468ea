/*
 * Marker interface that only extends EmptyMarker2 and declares no methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ExtendedCallbackContract extends EmptyMarker2 {}
