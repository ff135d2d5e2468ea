/*
 * Shows a centered phone-permission prompt that logs a display event when created and logs which
 * of its two buttons was tapped. The close icon runs cancelAction and the allow text runs
 * confirmAction, and each then dismisses the dialog. Both actions default to
 * EmptyRunnable.INSTANCE, so a caller may pass neither.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.EmptyRunnable
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogCallPermissionBinding

class CallSettingDialog(
    activity: Activity,
    private val confirmAction: Runnable = EmptyRunnable.INSTANCE,
    private val cancelAction: Runnable = EmptyRunnable.INSTANCE
) : Dialog(activity) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCallPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Analytics.logEvent("phone_permission_dialog_display")
        // The attributes are written back with it.attributes = layoutParams so that the new
        // gravity and width take effect. A null window leaves the default window settings.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ScreenUtils.dpToPx(280f)
            it.attributes = layoutParams
        }
        setCanceledOnTouchOutside(false)
        // Each action runs before dismiss(), which is the reverse of the order used in
        // DeleteDialog and LocationPermissionDialog.
        ViewExtensions.setOnClickAction(binding.ivClose) {
            Analytics.logEventWithValue("phone_permission_dialog_click", "close")
            cancelAction.run()
            dismiss()
        }
        ViewExtensions.setOnClickAction(binding.tvAllow) {
            Analytics.logEventWithValue("phone_permission_dialog_click", "allow")
            confirmAction.run()
            dismiss()
        }
    }
}
