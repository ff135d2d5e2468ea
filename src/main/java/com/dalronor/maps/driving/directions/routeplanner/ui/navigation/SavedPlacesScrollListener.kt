/*
 * Scroll callbacks for the saved-places RecyclerView, holding the SavedPlacedActivity. A state
 * change goes only to the base class.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Objects

internal class SavedPlacesScrollListener(val activity: SavedPlacedActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Throws if the RecyclerView has no layout manager or one that is not a
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The position and the values below are read but not used.
        layoutManager.findLastVisibleItemPosition()
        SavedPlacedActivity.HOME_POSITION
        Objects.requireNonNull(activity)
    }

}
