package com.dalronor.maps.driving.directions.routeplanner

/**
 * The ad units screens ask for, as GPSApplication set them up: the two preloaded banners and the
 * interstitial.
 */
object AdUnitIds {

    val banner: RetryState
        get() = AdManager3.config.bannerConfig.items[0].adUnit

    val mediumRectangle: RetryState
        get() = AdManager3.config.bannerConfig.items[1].adUnit

    val interstitial: RetryState
        get() = AdManager3.config.appOpenConfig.adSlot
}
