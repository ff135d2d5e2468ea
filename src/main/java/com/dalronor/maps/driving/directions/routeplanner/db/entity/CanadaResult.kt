/*
 * Holds a name together with its gasoline value and currency, all as strings.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class CanadaResult(
    val currency: String,
    val gasoline: String,
    val name: String
)
