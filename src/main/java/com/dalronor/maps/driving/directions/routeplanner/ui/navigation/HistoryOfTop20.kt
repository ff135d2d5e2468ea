/*
 * Returns at most the first 20 stored history locations; for example, 35 saved entries give
 * entries 0 to 19.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import io.paperdb.Paper
import io.paperdb.PaperDbException

/**
 * 获取历史位置记录（最多 20 条）
 */
internal fun historyOfTop20(): List<SearchLocationBean> {
    val historyLocations: List<SearchLocationBean> = try {
        Paper.book().read("historyLocation", ArrayList<SearchLocationBean>())!!
    } catch (e: PaperDbException) {
        ArrayList<SearchLocationBean>()
    }
    return if (historyLocations.size > 20) historyLocations.subList(0, 20) else historyLocations
}
