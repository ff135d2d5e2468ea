/*
 * Binds nearby-place entries into item_navigation_nearby rows, with one name and one icon per row.
 */
package com.dalronor.maps.driving.directions.routeplanner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.module.NavigationNearbyPlaceBean

class NavigationNearbyAdapter(data: MutableList<NavigationNearbyPlaceBean>) :
    BaseQuickAdapter<NavigationNearbyPlaceBean, BaseViewHolder>(
        R.layout.item_navigation_nearby,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: NavigationNearbyPlaceBean) {
        holder.setText(R.id.tv_navigation_item, item.nearbyPlaceName)
        // nearbyPlaceIcon is passed as a resource id rather than a bitmap or URL, so the list's
        // data must carry resource ids.
        holder.setImageResource(R.id.iv_navigation_item, item.nearbyPlaceIcon)
    }
}
