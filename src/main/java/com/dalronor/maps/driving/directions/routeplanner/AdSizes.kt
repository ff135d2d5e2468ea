package com.dalronor.maps.driving.directions.routeplanner

import com.google.android.gms.ads.AdSize

/**
 * Banner sizes: the two fixed ones the set-up preloads, and the adaptive one screens show, as wide
 * as the screen.
 */
object AdSizes {

    @JvmField
    val BANNER: AdSize = AdSize.BANNER

    @JvmField
    val LARGE: AdSize = AdSize.LARGE_BANNER

    val banner: AdSize
        get() {
            val context = AdApplication.appContext
            val metrics = context.resources.displayMetrics
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (metrics.widthPixels / metrics.density).toInt())
        }
}
