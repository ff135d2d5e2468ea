/*
 * Deletes the Paper key that historyOfTop20 reads, so later reads return an empty history.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import io.paperdb.Paper

/**
 * 清空历史位置记录
 */
internal fun clearHistoryLocation() {
    Paper.book().delete("historyLocation")
}
