package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean

/**
 * 读取 Home 收藏位置
 */
internal fun readHome(): LocationBean? = AppDataHelper.getHomeLocation()
