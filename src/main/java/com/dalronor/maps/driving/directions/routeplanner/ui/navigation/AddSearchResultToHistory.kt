/*
 * Passes the chosen search location unchanged to AppDataHelper's history store, with no filtering
 * or checks here.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean

/**
 * 添加搜索结果到历史记录
 *
 * @param searchLocationBean 要添加的位置
 */
internal fun addSearchResultToHistory(searchLocationBean: SearchLocationBean) {
    AppDataHelper.addHistoryLocation(searchLocationBean)
}
