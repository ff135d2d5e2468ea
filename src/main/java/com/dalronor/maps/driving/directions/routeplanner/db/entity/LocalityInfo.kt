/*
 * Groups the administrative and informative entry lists for a locality.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class LocalityInfo(
    val administrative: List<Administrative>,
    val informative: List<Informative>
)
