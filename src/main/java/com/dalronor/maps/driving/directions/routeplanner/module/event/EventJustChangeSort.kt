/*
 * Carries no data, so receivers react to the event's type alone.
 */
package com.dalronor.maps.driving.directions.routeplanner.module.event

class EventJustChangeSort
