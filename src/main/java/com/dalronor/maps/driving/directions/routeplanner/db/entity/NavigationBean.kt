package com.dalronor.maps.driving.directions.routeplanner.db.entity

/**
 * Gson model of an OSRM route answer asked for with geometries=geojson. Distances are in metres,
 * durations in seconds, and each coordinate is [longitude, latitude].
 */
class NavigationBean(
    val code: String? = null,
    val routes: List<Route>? = null
) {
    class Route(
        val distance: Double = 0.0,
        val duration: Double = 0.0,
        val geometry: Geometry = Geometry()
    )

    class Geometry(
        val type: String? = null,
        val coordinates: List<List<Double?>> = emptyList()
    )
}
