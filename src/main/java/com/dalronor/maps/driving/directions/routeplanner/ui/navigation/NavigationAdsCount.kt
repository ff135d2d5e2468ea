/*
 * Returns the value stored under navigationCount, or 0 if it is missing or unreadable, then
 * overwrites that key with AppDataHelper.getAdsCount() plus one.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper

import io.paperdb.Paper
import io.paperdb.PaperDbException

fun NavigationActivity.navigationAdsCount(): Int {
    var count: Int
    try {
        count = Paper.book().read("navigationCount", 0)!!
    } catch (e: PaperDbException) {
        count = 0
    }
    Paper.book().write("navigationCount", AppDataHelper.getAdsCount() + 1)
    return count
}
