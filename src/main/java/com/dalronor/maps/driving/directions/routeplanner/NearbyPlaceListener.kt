package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity

/**
 * A place type tapped on the navigation sheet is searched for in Google Maps.
 */
class NearbyPlaceListener(private val activity: NavigationActivity) : OnItemClickListener<String> {
    override fun onItemClick(position: Int, item: String) {
        activity.openGoogleMaps(item)
    }
}
