package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context

/**
 * The bytes of an asset file, for assets kept encrypted (the weather city list "candc").
 */
fun readAssetFile(context: Context, fileName: String): ByteArray =
    context.assets.open(fileName).use { ScreenUtils.readStream(it) }
