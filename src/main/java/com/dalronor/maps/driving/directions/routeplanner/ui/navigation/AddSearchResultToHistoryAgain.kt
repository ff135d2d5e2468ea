/*
 * The body matches addSearchResultToHistory: the location goes unchanged to
 * AppDataHelper.addHistoryLocation, so both functions act the same for the same argument.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean

/**
 * 再次将搜索结果添加到历史记录
 *
 * @param searchLocationBean 要添加的位置
 */
internal fun addSearchResultToHistoryAgain(searchLocationBean: SearchLocationBean) {
    AppDataHelper.addHistoryLocation(searchLocationBean)
}
