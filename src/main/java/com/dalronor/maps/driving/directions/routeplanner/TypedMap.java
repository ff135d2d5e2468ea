/*
 * Marker interface with two type parameters and no methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface TypedMap<K, V> {}
