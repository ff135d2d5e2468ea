/*
 * Makes a route entity from every point, named with the route string and today's date in
 * yyyy.MM.dd form. It keeps the entity in multiRouteEntity, saves it through routeDao and then
 * opens the result screen.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun MultiStopsActivity.saveBuiltRoute(allPlacePoints: List<PlacePoint>) {
    multiRouteEntity =
        MultiRouteEntity(
            allPlacePoints,
            getString(R.string.route) + " " + SimpleDateFormat(
                "yyyy.MM.dd",
                Locale.getDefault()
            ).format(Date())
        )
    // The property was assigned just above.
    routeDao.saveRoute(multiRouteEntity!!)
    openRouteResult()
}
