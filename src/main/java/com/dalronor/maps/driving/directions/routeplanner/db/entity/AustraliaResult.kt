/*
 * Holds one city's diesel, gasoline and LPG values, all kept as strings.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class AustraliaResult(
    val city: String,
    val diesel: String,
    val gasoline: String,
    val lpg: String
)
