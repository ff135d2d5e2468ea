/*
 * Pairs a single Result with a success flag.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class GasCoorBean(
    val result: Result,
    val success: Boolean
)
