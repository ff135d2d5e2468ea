/*
 * Shows only the city name of each CityAndCountryNameBean in the item_add_search_city row layout.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityAndCountryNameBean

class SearchCityAdapter(data: MutableList<CityAndCountryNameBean>) : BaseQuickAdapter<CityAndCountryNameBean, BaseViewHolder>(
    R.layout.item_add_search_city, data) {

    override fun convert(holder: BaseViewHolder, item: CityAndCountryNameBean) {
        holder.setText(R.id.tv_search_city_name, item.city)
    }
}
