package com.dalronor.maps.driving.directions.routeplanner

/**
 * Reports the taps that take the user out of the app: on its ads for the maker's other apps, and on
 * the nearby-place shortcuts that open Google Maps.
 */
object AdCountTracker {

    @JvmStatic
    fun increment() {
        Analytics.logEvent("promote_ad_click")
    }

    @JvmStatic
    fun record(place: String) {
        Analytics.logEvent("nearby_place_click", place)
    }
}
