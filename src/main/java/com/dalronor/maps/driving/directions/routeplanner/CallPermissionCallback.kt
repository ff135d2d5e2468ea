package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.dialog.CallSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity

/**
 * Calls bean's number once CALL_PHONE is granted. A refusal shows the phone permission dialog:
 * after a plain refusal its allow button asks again, after a permanent one it opens the app's
 * settings (request 12294).
 */
class CallPermissionCallback(
    private val bean: ContactBean,
    private val activity: EmergencyActivity
) : PermissionHelper.PermissionCallback {
    override fun onPermissionGranted() {
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.phoneNumber)))
    }

    override fun onShowRationale(permissions: Array<out String>?) {
        CallSettingDialog(activity, {
            PermissionHelper.openAppSettings(activity, 12294)
        }).show()
    }

    override fun onPermissionDenied(permissions: Array<out String>?) {
        CallSettingDialog(activity, {
            activity.permissionHelper?.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), false, this)
        }).show()
    }
}
