/*
 * MagicIndicator gives this view the tabs' positions and then page events. Each event recomputes
 * one rounded rectangle at the bottom of the view, three dp high, and onDraw only paints it.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The line under the selected tab of the nearby screen; between two tabs it slides with the
 * scroll offset.
 */
class IndicatorView(context: Context) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue_3788)
    }
    /**
     * Height in pixels. Half of it is the corner radius, which gives the line round ends.
     */
    private val lineHeight = ScreenUtils.dpToPx(3f).toFloat()
    private val line = RectF()
    private var positions: List<PositionData> = emptyList()

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageSelected(position: Int) {
        // A selection is drawn as a scroll with no offset, so the line sits exactly under that
        // tab.
        onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // An index outside the data, as before any positions arrive, leaves the line where it was.
        val current = positions.getOrNull(position) ?: return
        // The last tab has no next one, so it interpolates toward itself. For example, lefts of 0
        // and 100 with an offset of 0.25 give a left edge of 25.
        val next = positions.getOrNull(position + 1) ?: current
        line.set(
            current.mLeft + (next.mLeft - current.mLeft) * positionOffset,
            height - lineHeight,
            current.mRight + (next.mRight - current.mRight) * positionOffset,
            height.toFloat()
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint)
    }
}
