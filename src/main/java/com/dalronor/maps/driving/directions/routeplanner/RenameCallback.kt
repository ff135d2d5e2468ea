package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.SavedRouteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the new name of item from the rename dialog and saves it off the main thread.
 */
class RenameCallback(
    private val activity: SavedRouteActivity,
    private val item: SavedRouteEntity
) : ResultCallback<String> {
    override fun onResult(result: String) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.onRename(item, result)
        }
    }
}
