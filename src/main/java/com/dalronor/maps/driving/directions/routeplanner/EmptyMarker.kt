/*
 * An open class with no members, used only as a base type.
 */
package com.dalronor.maps.driving.directions.routeplanner

open class EmptyMarker
