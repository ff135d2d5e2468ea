package com.dalronor.maps.driving.directions.routeplanner.db.entity

/**
 * One search result: a country (gasBean) or a city (cityGasBean).
 */
data class SearchGasBean(
    val gasBean: GasBean? = null,
    val cityGasBean: CityGasBean? = null
) {
    val isCity: Boolean
        get() = cityGasBean != null
}
