/*
 * Saves every point as a new route, named with the route string and today's date in yyyy.MM.dd
 * form, then opens the result screen. Unlike saveBuiltRoute, it does not keep the entity in
 * multiRouteEntity.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun MultiStopsActivity.saveMapRoute(allPlacePoints: List<PlacePoint>) {
    routeDao.saveRoute(
        MultiRouteEntity(
            allPlacePoints,
            getString(R.string.route) + " " + SimpleDateFormat(
                "yyyy.MM.dd",
                Locale.getDefault()
            ).format(Date())
        )
    )
    openRouteResult()
}
