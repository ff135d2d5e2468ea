/*
 * Wraps a list of per-country fuel price results with a success flag.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class EuropeanBean(
    val results: List<EuropeanResult>,
    val success: Boolean
)
