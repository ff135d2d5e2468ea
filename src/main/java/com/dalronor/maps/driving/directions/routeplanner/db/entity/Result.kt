/*
 * Holds one country's diesel, gasoline and LPG prices as strings, with currency and date.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class Result(
    val country: String,
    val currency: String,
    val diesel: String,
    val gasoline: String,
    val lpg: String,
    val date: String
)
