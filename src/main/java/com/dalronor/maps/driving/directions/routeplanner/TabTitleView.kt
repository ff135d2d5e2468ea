package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title of the nearby screen: the selected tab takes the selected colour and typeface, the
 * others the normal ones.
 */
class TabTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    var selectTypeFace: Typeface? = null
    var normalTypeFace: Typeface? = null
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = ScreenUtils.dpToPx(10f)
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        typeface = selectTypeFace
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        typeface = normalTypeFace
    }
}
