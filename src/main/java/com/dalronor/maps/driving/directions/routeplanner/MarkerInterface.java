/*
 * Declares no methods; implementing it only adds a shared type.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface MarkerInterface {
}
