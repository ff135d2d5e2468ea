/*
 * Handles a tap on a saved-place row. Rows 0 and 1 first read Home or Work on the IO dispatcher
 * and open a search to add it when it is null. Any other row, or a stored Home or Work, is
 * returned to the caller as a result before the activity finishes.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.content.Intent
import android.os.Bundle
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Behavior of [SavedPlacedActivity] onItemClick.
 * When no home/work is saved, calls [SavedPlacedActivity.startSearch]; otherwise returns
 * the clicked place as the activity result.
 */
suspend fun CoroutineScope.runItemClick(position: Int, activity: SavedPlacedActivity) {
    // Position 0 is Home, position 1 is Work
    when (position) {
        0 -> {
            // Awaiting the async read suspends only this coroutine while IO does the lookup.
            val home = async(Dispatchers.IO) { itemClickReadHome() }.await()
            if (home == null) {
                activity.startSearch(SearchLocationActivity.AddLogic.LOGIC_ADD_HOME)
                // Returning here skips the result below and leaves the activity open.
                return
            }
        }
        1 -> {
            val work = async(Dispatchers.IO) { itemClickReadWork() }.await()
            if (work == null) {
                activity.startSearch(SearchLocationActivity.AddLogic.LOGIC_ADD_WORK)
                return
            }
        }
    }

    val searchLocationBean = SearchLocationBean()
    // Position indexes the adapter's data directly, so it must be within its bounds.
    searchLocationBean.lat = activity.mAdapter.data[position].latitude
    searchLocationBean.lon = activity.mAdapter.data[position].longitude
    searchLocationBean.display_name = activity.mAdapter.data[position].savedPlace
    val intent = Intent()
    val bundle = Bundle()
    bundle.putSerializable("searchLocationBean", searchLocationBean)
    intent.putExtras(bundle)
    // The caller receives result code 8196 with the bean under the key searchLocationBean.
    activity.setResult(8196, intent)
    activity.finish()
}
