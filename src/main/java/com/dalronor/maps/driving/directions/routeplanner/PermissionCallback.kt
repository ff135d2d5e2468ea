package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity

/**
 * Turns PermissionHelper's answers into the three actions BaseActivity.requestLocationPermission
 * takes: a denial that may be asked again calls permissionDenied, one that may not (no rationale
 * to show) calls permissionPermanentDenied.
 */
class PermissionCallback(
    val activity: Activity,
    private val permissionGranted: () -> Unit,
    private val permissionDenied: () -> Unit,
    private val permissionPermanentDenied: () -> Unit
) : PermissionHelper.PermissionCallback {

    override fun onPermissionGranted() = permissionGranted()

    override fun onShowRationale(permissions: Array<String>) = permissionPermanentDenied()

    override fun onPermissionDenied(permissions: Array<String>) = permissionDenied()
}
