package com.dalronor.maps.driving.directions.routeplanner

/**
 * The ad units screens ask for, as GPSApplication set them up: the two preloaded banners and the
 * interstitial.
 */
object AdUnitIds {

    val banner: RetryState
        get() = AdSdk.config.bannerConfig.items[0].adUnit

    val mediumRectangle: RetryState
        get() = AdSdk.config.bannerConfig.items[1].adUnit

    val interstitial: RetryState
        get() = AdSdk.config.mainInterstitialConfig.adSlot
}
