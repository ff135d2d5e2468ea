/*
 * Generic marker interface with a type parameter N and no methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface NodeMarker<N> {}
