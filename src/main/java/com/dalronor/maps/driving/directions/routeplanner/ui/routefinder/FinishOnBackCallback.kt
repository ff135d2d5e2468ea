/*
 * Closes the multi-stop activity once the ad closes, whatever showAds says.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import com.dalronor.maps.driving.directions.routeplanner.AdCallback

class FinishOnBackCallback(private val activity: MultiStopsActivity): AdCallback {

    override fun onAdClosed(showAds: Boolean) {
        activity.finish()
    }
}
