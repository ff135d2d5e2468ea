/*
 * Tests whether two TypeMarker values match each other.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface PairPredicate {
  boolean matches(TypeMarker first, TypeMarker second);
}
