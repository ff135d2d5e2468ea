/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface EmptyMarker2 {
}
