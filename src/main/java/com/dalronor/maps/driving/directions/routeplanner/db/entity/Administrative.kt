/*
 * Immutable value holding one administrative area's level, codes, names, order and ids, with
 * data-class equality over all seven fields.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class Administrative(
    val adminLevel: Int,
    val description: String,
    val geonameId: Int,
    val isoCode: String,
    val name: String,
    val order: Int,
    val wikidataId: String
)
