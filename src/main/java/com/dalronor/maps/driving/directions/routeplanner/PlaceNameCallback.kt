package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity

/**
 * The "enter now" button of the missing-start prompt opens the search for the start point.
 */
class PlaceNameCallback(private val activity: MultiStopsActivity) : ResultCallback<String> {
    override fun onResult(result: String) {
        activity.openStartSearch()
    }
}
