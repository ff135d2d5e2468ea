/*
 * Declares a private log tag visible only within this file.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

private const val TAG = "MultiRouteEntity"
