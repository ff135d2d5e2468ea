package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's window for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of the window's height the keyboard counts as shown, and the
 * listener hears each change once.
 */
class KeyboardObserver(activity: Activity) {

    interface KeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden(keyboardHeight: Int)
    }

    var listener: KeyboardListener? = null
    private var shown = false
    private val windowView: View = activity.window.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        windowView.getWindowVisibleDisplayFrame(visible)
        val height = windowView.height
        val keyboardHeight = height - visible.bottom
        val nowShown = keyboardHeight > height / 4
        if (nowShown != shown) {
            shown = nowShown
            if (nowShown) listener?.onKeyboardShown(keyboardHeight) else listener?.onKeyboardHidden(keyboardHeight)
        }
    }

    init {
        windowView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setResultListener(resultListener: KeyboardListener) {
        listener = resultListener
    }
}
