package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's window for the soft keyboard: when the visible part of the content
 * shrinks by more than a quarter of the content's height the keyboard counts as shown, and the
 * listener hears each change once.
 */
class KeyboardObserver(activity: Activity) {

    interface KeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden(keyboardHeight: Int)
    }

    var listener: KeyboardListener? = null
    private var shown = false
    private val contentView: View = activity.window.decorView.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val height = contentView.rootView.height
        val keyboardHeight = height - visible.bottom
        val nowShown = keyboardHeight > height / 4
        if (nowShown != shown) {
            shown = nowShown
            if (nowShown) listener?.onKeyboardShown(keyboardHeight) else listener?.onKeyboardHidden(keyboardHeight)
        }
    }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setResultListener(resultListener: KeyboardListener) {
        listener = resultListener
    }
}
