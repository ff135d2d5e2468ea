/*
 * One informative entry: name, description, ISO code, geoname and wikidata ids, and order.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class Informative(
    val description: String,
    val geonameId: Int,
    val isoCode: String,
    val name: String,
    val order: Int,
    val wikidataId: String
)
