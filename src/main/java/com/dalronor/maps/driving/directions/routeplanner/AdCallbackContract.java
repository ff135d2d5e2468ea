/*
 * Marker interface that adds no members to ExtendedCallbackContract, so implementers take on its
 * contract unchanged.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface AdCallbackContract extends ExtendedCallbackContract {
}
