/*
 * Shows the title bar's right icon only when size is nonzero, groupMapRoute is hidden and no
 * preset points exist; otherwise it hides the icon.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions

internal fun MultiStopsActivity.refreshHistoryIcon(size: Int) {
    if (size != 0 && !ViewExtensions.isVisible(binding.groupMapRoute) && !hasPresetPoints) {
        binding.titleBar.showRightIcon()
    } else {
        binding.titleBar.hideRightIcon()
    }
}
