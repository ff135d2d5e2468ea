/*
 * Saves a location as Home and, in the same call, records a separate search entry in history
 * through AppDataHelper.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean

/**
 * 保存 Home 收藏位置并添加对应搜索历史记录
 *
 * @param locationBean 要保存为 Home 的位置
 * @param searchLocationBean 添加到历史记录的位置
 */
internal fun saveHomeLocationAndHistory(locationBean: LocationBean, searchLocationBean: SearchLocationBean) {
    AppDataHelper.saveHomeLocation(locationBean)
    // History receives searchLocationBean, not locationBean; nothing here checks that the two
    // describe the same place.
    AppDataHelper.addHistoryLocation(searchLocationBean)
}
