package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SavedPlacedActivityInitData1(private val activity: SavedPlacedActivity) {
    suspend operator fun CoroutineScope.invoke() {
        // All three loads start before any await, so they run concurrently.
        val historyDeferred = async { loadHistoryPlaces(activity) }
        val workDeferred = async { loadWorkPlace(activity) }
        val homeDeferred = async { loadHomePlace(activity) }
        val savedPlacesList: List<LocationBean>? = historyDeferred.await()
        val bean = workDeferred.await()
        val homeBean = homeDeferred.await()

        activity.savedPlaces.clear()
        // Fixed order: home first, work second, history after.
        activity.savedPlaces.add(homeBean)
        activity.savedPlaces.add(bean)
        // A null history result throws here.
        activity.savedPlaces.addAll(savedPlacesList!!)
        activity.mAdapter.notifyDataSetChanged()
    }

}
