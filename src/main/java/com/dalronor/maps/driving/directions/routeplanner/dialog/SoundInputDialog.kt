/*
 * Bottom popup built on XPopup that shows the dialog_sound_input layout and reports taps on its
 * image to the caller through SoundInputListener. A tap does not close the popup; what follows is
 * up to the listener.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.WindowUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils

class SoundInputDialog(context: Context, private val listener: SoundInputListener) :
    BottomPopupView(context), View.OnClickListener {

    interface SoundInputListener {
        fun onSoundInput()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sound_input
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_sound_input_dialog).setOnClickListener(this)
    }

    override fun dismissOrHideSoftInput() {
        // Soft input handling depends on the host window mode: any explicit mode goes through
        // KeyboardUtils.hideSoftInput, unspecified falls back to dismiss().
        if (WindowUtils.getSoftInputMode(this.hostWindow) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED) {
            KeyboardUtils.hideSoftInput(this)
        } else {
            dismiss()
        }
    }

    /**
     * Any click routed here triggers the callback whatever v is; only the image registers this
     * listener, in onCreate.
     */
    override fun onClick(v: View?) {
        listener.onSoundInput()
    }
}
