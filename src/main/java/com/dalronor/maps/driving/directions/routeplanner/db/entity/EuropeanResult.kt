/*
 * Diesel, LPG and gasoline prices for one country, all held as strings.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class EuropeanResult(
    val country: String,
    val diesel: String,
    val lpg: String,
    val gasoline: String
)
