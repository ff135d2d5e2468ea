package com.dalronor.maps.driving.directions.routeplanner.module.event

/**
 * 控制是否显示广告位
 **/
data class EventShowOrHideBanner(
    var showOrHide: Boolean = true,
)
