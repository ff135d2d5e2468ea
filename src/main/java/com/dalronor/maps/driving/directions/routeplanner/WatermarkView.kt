/*
 * Creates a view that cannot be clicked or focused, whose background is the Base64 watermark image
 * tiled in both directions at the display's density. The image is decoded once in the initializer,
 * and Base64.decode throws IllegalArgumentException on malformed input.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView

open class WatermarkView(context: Context, watermark: String) : ImageView(context) {
    init {
        val imageBytes = Base64.decode(watermark, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val backgroundDrawable = BitmapDrawable(context.resources, bitmap)
        backgroundDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        backgroundDrawable.setTargetDensity(context.resources.displayMetrics)
        background = backgroundDrawable
        isClickable = false
        isFocusable = false
    }
}
