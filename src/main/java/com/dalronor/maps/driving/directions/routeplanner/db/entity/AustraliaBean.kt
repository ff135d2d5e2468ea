/*
 * Pairs a success flag with a list of AustraliaResult rows.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class AustraliaBean(
    val results: List<AustraliaResult>,
    val success: Boolean
)
