/*
 * Hands a tap on a list item's child view to the subway map screen, passing the position and the
 * adapter so the screen can work on that row.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The favorite icon of a favorite map: the storage work runs on IO.
 */
class FavoriteChildClickListener(private val activity: SubwayMapActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The coroutine lives in the activity's lifecycleScope, so it is cancelled when the screen
        // is destroyed. Any view update inside toggleFavorite has to switch back to the main
        // thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.toggleFavorite(position, adapter)
        }
    }
}
