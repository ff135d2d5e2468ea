/*
 * Declares an empty interface with no methods, serving as a type tag.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface AdCacheMarker {
}
