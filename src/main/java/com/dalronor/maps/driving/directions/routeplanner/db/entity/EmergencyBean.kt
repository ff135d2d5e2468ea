/*
 * One country's emergency, police, ambulance and fire numbers, with group and area code, all
 * nullable.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class EmergencyBean(
    var country: String?,
    val emergency: String?,
    val police: String?,
    val ambulance: String?,
    val fire: String?,
    val group: String?,
    val areaCode: String?
)
