/*
 * Holds a nearby place's display name and an integer icon id.
 */
package com.dalronor.maps.driving.directions.routeplanner.module

class NavigationNearbyPlaceBean(
    var nearbyPlaceName: String,
    var nearbyPlaceIcon: Int
)
