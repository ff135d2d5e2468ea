package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * The app's usage events, sent to Umeng. Events are dropped until GPSApplication sets the context.
 */
object Analytics {

    @JvmField
    var context: Context? = null

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, value: String? = null) {
        val context = context ?: return
        if (value == null) {
            MobclickAgent.onEvent(context, event)
        } else {
            MobclickAgent.onEvent(context, event, value)
        }
    }

    @JvmStatic
    fun logEventWithValue(event: String, value: String?) = logEvent(event, value)
}
