package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Marker interface that adds no members to EmptyMarker2.
 */
public interface TypeMarker extends EmptyMarker2 {
}
