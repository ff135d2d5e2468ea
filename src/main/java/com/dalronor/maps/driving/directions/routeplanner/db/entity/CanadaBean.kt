/*
 * Pairs a success flag with a single CanadaResult, unlike the list in AustraliaBean.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class CanadaBean(
    val result: CanadaResult,
    val success: Boolean
)
