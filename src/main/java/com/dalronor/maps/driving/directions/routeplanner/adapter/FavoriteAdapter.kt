/*
 * Binds favorite subway-map cities into rows of item_subway_map_favorite, showing each city's name
 * as plain text.
 */
package com.dalronor.maps.driving.directions.routeplanner.adapter

import android.os.Build
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse

class FavoriteAdapter(data: MutableList<SubwayMapResponse.CityMapBean>?) :
    BaseQuickAdapter<SubwayMapResponse.CityMapBean, BaseViewHolder>(
        R.layout.item_subway_map_favorite,
        data
    ) {

    init {
        // Registers the favorite icon as a child click view, so taps on it are reported through
        // the adapter's child click listener.
        addChildClickViewIds(R.id.iv_item_subway_map_favorite)
    }

    override fun convert(holder: BaseViewHolder, item: SubwayMapResponse.CityMapBean) {
        // Html.fromHtml(String, int) needs API 24. toString() drops the styling spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For example, a cityName of "A &amp; B" is shown as "A & B" here. Below API 24, the
            // raw text is shown, including any markup.
            holder.setText(R.id.tv_subway_map_favorite_name, Html.fromHtml(item.cityName, Html.FROM_HTML_MODE_LEGACY).toString())
        } else {
            holder.setText(R.id.tv_subway_map_favorite_name, item.cityName)
        }
    }
}
