package com.dalronor.maps.driving.directions.routeplanner

/**
 * PermissionHelper's answers as three actions: granted, denied (may be asked again) and denied
 * with no rationale to show, where the caller explains and points to the settings.
 */
class PermissionCallbacks(
    private val onGranted: () -> Unit,
    private val onNoPermissions: () -> Unit,
    private val onShouldShowRational: () -> Unit
) : PermissionHelper.PermissionCallback {

    override fun onPermissionGranted() = onGranted()

    override fun onShowRationale(permissions: Array<String>) = onShouldShowRational()

    override fun onPermissionDenied(permissions: Array<String>) = onNoPermissions()
}
