/*
 * Shows a centered, fixed-width location permission prompt, logs its display and each button tap
 * to Analytics, and hands the user's choice back to the caller through one of two Runnables. The
 * close icon runs cancelAction and the allow button runs confirmAction, and each then dismisses
 * the dialog. Touches outside the dialog do not close it.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions.onSingleClick
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogLocationSettingBinding

class LocationSettingDialog(
    activity: Activity,
    private val confirmAction: Runnable,
    private val cancelAction: Runnable
) : Dialog(activity) {
    /**
     * Inflated when the dialog is constructed, so callers can reach the views before show()
     * triggers onCreate.
     */
    val binding: DialogLocationSettingBinding = DialogLocationSettingBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Analytics.logEvent("location_permission_dialog_display", "impermanent")
        // The window can be null, so styling is skipped then; a transparent background lets the
        // layout's own shape show, and 280 dp becomes pixels for the current screen density.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                gravity = Gravity.CENTER
                width = ScreenUtils.dpToPx(280f)
            }
        }
        setCanceledOnTouchOutside(false)

        binding.ivClose.onSingleClick {
            Analytics.logEvent("location_permission_dialog_click", "close")
            // The caller's action runs before dismiss(), so it runs while the dialog is still
            // open.
            cancelAction.run()
            dismiss()
        }

        binding.tvAllow.onSingleClick {
            Analytics.logEvent("location_permission_dialog_click", "allow")
            confirmAction.run()
            dismiss()
        }
    }

    // The dialog can only be closed through its buttons.
    override fun onBackPressed() {
    }
}
