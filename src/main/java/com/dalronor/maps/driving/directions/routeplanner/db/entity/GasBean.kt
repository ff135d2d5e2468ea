/*
 * A country's gasoline price, an optional per-city list, and a currency defaulting to "€".
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class GasBean(
    val countryName: String,
    val gasoline: String? = null,
    val city: List<CityGasBean>? = null,
    val currency: String? = "€"
)
