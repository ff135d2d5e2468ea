/*
 * Extension on SearchLocationActivity that shows a location-permission dialog held by the activity
 * when asked; the dialog is built once and reused on later calls.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import com.dalronor.maps.driving.directions.routeplanner.NoOpRunnable2
import com.dalronor.maps.driving.directions.routeplanner.SearchLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog

/**
 * "我的位置"逻辑：需要时显示定位权限设置弹窗
 *
 * @receiver 当前 Activity（用于访问 permissionDeniedDialog）
 * @param showTempSettings 是否需要显示定位权限设置弹窗
 */
internal fun SearchLocationActivity.MyLocationLogicAction(showTempSettings: Boolean) {
    if (showTempSettings) {
        // The dialog is created only when first needed, then kept in permissionDeniedDialog; a
        // false flag does nothing.
        if (permissionDeniedDialog == null) {
            permissionDeniedDialog = LocationPermissionDialog(this, SearchLocationRunnable(this), NoOpRunnable2.INSTANCE)
        }
        permissionDeniedDialog?.show()
    }
}
