/*
 * Shows search results as rows with their display name. An optional route icon is shown and made
 * clickable only when showRoute is true.
 */
package com.dalronor.maps.driving.directions.routeplanner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean

class SearchLocationAdapter(data: MutableList<SearchLocationBean>, var showRoute: Boolean) : BaseQuickAdapter<SearchLocationBean, BaseViewHolder>(R.layout.item_search_location, data) {

    init {
        // The click id is registered only here. Changing showRoute later toggles the icon's
        // visibility in convert, but does not add or remove click handling.
        if (showRoute) addChildClickViewIds(R.id.iv_search_location_item_route)
    }

    override fun convert(holder: BaseViewHolder, bean: SearchLocationBean) {
        // Set in both branches because holders are reused.
        if (showRoute) {
            holder.setGone(R.id.iv_search_location_item_route, false)
        } else {
            holder.setGone(R.id.iv_search_location_item_route, true)
        }
        holder.setText(R.id.tv_search_location_item_location_name, bean.display_name)
    }
}
