/*
 * Reacts to a tap on a row of the favorites list by starting the preview for that row's city map
 * and then logging the tap.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity

/**
 * Opens a favorite map in the preview.
 */
class FavoriteItemListener(private val activity: SubwayMapActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes adapter.data directly, and the cast throws if a row is anything but
        // a CityMapBean.
        val cityBean = adapter.data[position] as SubwayMapResponse.CityMapBean
        // The bean travels as the cityBean extra, so the preview reads it under that key and its
        // type has to be one an Intent can carry.
        activity.startActivity(Intent(activity, SubwayMapPreviewActivity::class.java).putExtra("cityBean", cityBean))
        Analytics.logEvent("subway_map_page_click", "favorite")
    }
}
