package com.dalronor.maps.driving.directions.routeplanner

/**
 * Runs the screen's next step once the interstitial is over, whether or not it showed.
 */
class InterstitialRunnableCallback(private val runnable: Runnable) : AdCallback {

    override fun onAdClosed(shown: Boolean) {
        runnable.run()
    }
}
