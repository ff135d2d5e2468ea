// Replacement for drake's soft-input library (not served): keeps a view above the soft keyboard
// through WindowInsets and tells the caller each time the window's insets change.
package com.drake.softinput

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * While the keyboard shows (and [editText], when given, has focus), [transition] is raised by as
 * much as [float] plus [margin] would lie under the keyboard: by translationY, or with [setPadding]
 * by a larger bottom padding. When the keyboard hides it goes back. The window resizes for the
 * keyboard, so most layouts need no raise. [onChanged] runs after every change of the insets.
 */
fun Activity.setWindowSoftInput(
    float: View? = null,
    transition: View? = float,
    editText: EditText? = null,
    margin: Int = 0,
    setPadding: Boolean = false,
    onChanged: (() -> Unit)? = null,
) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    val restingPaddingBottom = transition?.paddingBottom ?: 0
    var raised = 0
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { decorView, insets ->
        // Positions are read once the layout for these insets is done.
        decorView.post {
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            var raise = 0
            if (float != null && transition != null && keyboardHeight > 0 && (editText == null || editText.hasFocus())) {
                val location = IntArray(2)
                float.getLocationInWindow(location)
                val restingBottom = location[1] + float.height + raised
                raise = maxOf(0, restingBottom + margin - (decorView.height - keyboardHeight))
            }
            if (transition != null) {
                if (setPadding) {
                    transition.setPadding(
                        transition.paddingLeft, transition.paddingTop, transition.paddingRight,
                        restingPaddingBottom + raise
                    )
                } else {
                    transition.translationY = -raise.toFloat()
                }
            }
            raised = raise
            onChanged?.invoke()
        }
        ViewCompat.onApplyWindowInsets(decorView, insets)
    }
}
