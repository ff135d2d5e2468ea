package com.dalronor.maps.driving.directions.routeplanner.db.entity

/**
 * One result per US state; prices are strings with the dollar sign, such as "$3.45".
 */
data class UsaGasBean(
    val result: List<State>,
    val success: Boolean
) {
    data class State(
        val name: String,
        val currency: String,
        val gasoline: String
    )
}
