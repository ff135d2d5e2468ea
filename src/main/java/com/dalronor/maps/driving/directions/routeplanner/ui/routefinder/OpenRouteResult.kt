package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import com.dalronor.maps.driving.directions.routeplanner.MapActivityCallbacks
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint

/**
 * Asks for the route through the start, the set stops and the end, in that order, for the chosen
 * travel mode, with the loading dialog up. The answer reaches onSuccess or onError off the main
 * thread; fewer than two points ask for nothing.
 */
internal fun MultiStopsActivity.openRouteResult() {
    val points = ArrayList<PlacePoint>()
    startPoint?.let { points.add(it) }
    addPoints.filter { it.isSet }.forEach { points.add(it.placePoint) }
    endPoint?.let { points.add(it) }
    if (points.size < 2) return
    runOnUiThread { loadingDialog.show() }
    MapActivityCallbacks().requestRoute(points, travelMode, this)
}
