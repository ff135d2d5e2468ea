package com.dalronor.maps.driving.directions.routeplanner.db.entity

/**
 * Gson model of a BigDataCloud reverse-geocode-client answer. Keys missing from the JSON keep
 * their empty defaults.
 */
data class ReverseGeoBean(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val continent: String = "",
    val continentCode: String = "",
    val countryName: String = "",
    val countryCode: String = "",
    val principalSubdivision: String = "",
    val principalSubdivisionCode: String = "",
    val city: String = "",
    val locality: String = "",
    val postcode: String = "",
    val localityInfo: LocalityInfo? = null
)
