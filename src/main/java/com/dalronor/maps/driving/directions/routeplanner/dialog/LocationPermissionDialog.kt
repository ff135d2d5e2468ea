/*
 * Shows a centered location-permission prompt that logs its display with the value "permanent" and
 * logs which button was tapped. The close icon dismisses the dialog and then runs cancelAction.
 * The allow text dismisses it and then runs confirmAction. Touches outside the dialog do not
 * cancel it.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogLocationPermissionBinding

/**
 * 定位权限对话框
 */
class LocationPermissionDialog(
    activity: Activity, val confirmAction: Runnable,
    val cancelAction: Runnable
) : Dialog(activity) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, unlike in CallSettingDialog, and only
        // setContentView uses it.
        val binding = DialogLocationPermissionBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.logEventWithValue("location_permission_dialog_display", "permanent")
        // The attributes are written back so that the centered gravity and the width from
        // ScreenUtils.dpToPx(280f) apply. A null window leaves the defaults.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ScreenUtils.dpToPx(280f)
            it.attributes = layoutParams
        }
        setCanceledOnTouchOutside(false)
        ViewExtensions.setOnClickAction(binding.ivClose) {
            Analytics.logEventWithValue("location_permission_dialog_click", "close")
            dismiss()
            cancelAction.run()
        }
        // Unlike in CallSettingDialog, dismiss() runs here before the action.
        ViewExtensions.setOnClickAction(binding.tvAllow) {
            Analytics.logEventWithValue("location_permission_dialog_click", "allow")
            dismiss()
            confirmAction.run()
        }
    }

    // Back press is ignored so the dialog can only be closed through its buttons.
    override fun onBackPressed() {
    }
}
