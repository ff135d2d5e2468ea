package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.SavedRouteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The confirm action of the delete-route dialog: deletes item off the main thread.
 */
class DeleteCallback(
    private val activity: SavedRouteActivity,
    private val item: SavedRouteEntity
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.onDelete(item)
        }
    }
}
