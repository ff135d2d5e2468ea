/*
 * Refills the activity's saved-places list from three loads that run at once in the caller's
 * coroutine scope. The list is rebuilt only after all three finish, and then the activity's
 * adapter is told to redraw.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SavedPlacesListLoader(private val activity: SavedPlacedActivity) {
    suspend operator fun CoroutineScope.invoke() {
        val savedPlacesDeferred = async { loadSavedPlaces(activity) }
        val workDeferred = async { loadWorkPlace(activity) }
        val homeDeferred = async { loadHomePlace(activity) }
        // Any load that fails throws at one of these awaits, which leaves the old list in place.
        val savedPlacesList: List<LocationBean>? = savedPlacesDeferred.await()
        val workBean = workDeferred.await()
        val homeBean = homeDeferred.await()

        activity.savedPlaces.clear()
        // Fixed order: home first, work second, the other saved places after.
        activity.savedPlaces.add(homeBean)
        activity.savedPlaces.add(workBean)
        // A null saved-places result throws here.
        activity.savedPlaces.addAll(savedPlacesList!!)
        activity.mAdapter.notifyDataSetChanged()
    }

}
