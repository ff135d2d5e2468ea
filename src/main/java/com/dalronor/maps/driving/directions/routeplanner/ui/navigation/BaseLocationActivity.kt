/*
 * Provides a map screen base that forwards each activity lifecycle call to the subclass's MapView,
 * obtains the GoogleMap asynchronously and draws the device's last known location. onMapReady
 * stores the map and both marker icons, and goToMyLocation depends on them. Before then the map is
 * null and its calls are skipped. getCurrentIcon throws until an icon is set. After a permission
 * grant, checkLocationPermission centers the camera and calls the subclass hook. A refusal can
 * open a permission dialog or a settings dialog.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalronor.maps.driving.directions.routeplanner.EmptyLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.NoOpLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.PermissionDialogCallback
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ActivityRunnable
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog

abstract class BaseLocationActivity : BaseActivity(), OnMapReadyCallback {

    companion object {

        const val DEFAULT_INT = 0

    }

    var map: GoogleMap? = null

    /**
     * Set from the most recent non-null last-known location; stays null until one arrives.
     */
    var myLocation: LatLng? = null

    /**
     * Optional second point that every location update redraws with currentIcon after the map is
     * cleared.
     */
    var markerLatLng: LatLng? = null

    private lateinit var currentIcon: BitmapDescriptor

    private lateinit var mMyLocationIcon: BitmapDescriptor

    private var permissionDialog: LocationPermissionDialog? = null

    private var settingDialog: LocationSettingDialog? = null

    open fun onLocationPermissionGranted() {

    }

    open fun onMyLocationUpdated() {

    }

    abstract fun getMapView(): MapView

    fun getCurrentIcon() = currentIcon

    fun checkLocationPermission(showTempSettingDialog: Boolean) {
        // Passes three handlers to requestLocationPermission. The first moves to the current
        // location and then notifies the subclass. The second shows the permission dialog only
        // when showTempSettingDialog is true. The third shows the settings dialog.
        requestLocationPermission({
            goToMyLocation()
            onLocationPermissionGranted()
        }, {
            if (showTempSettingDialog) {
                // Both dialogs are built on first need and reused on later calls.
                if (permissionDialog == null) {
                    permissionDialog =
                        LocationPermissionDialog(this, PermissionDialogCallback(this), NoOpLocationRunnable.INSTANCE)
                }
                permissionDialog?.show()
            }
        }, {
            if (settingDialog == null) {
                settingDialog = LocationSettingDialog(this, ActivityRunnable(this), EmptyLocationRunnable.INSTANCE)
            }
            settingDialog?.show()
        })
    }

    @SuppressLint("MissingPermission")
    open fun goToMyLocation() {
        // lastLocation can deliver null, for example when no fix is cached, and then nothing is
        // moved, drawn or notified.
        LocationServices.getFusedLocationProviderClient(this)
            .lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val curLatLng = LatLng(location.latitude, location.longitude)
                    myLocation = curLatLng
                    // Zoom level 16 is applied together with the move, so the camera jumps without
                    // animation.
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatLng, 16f))
                    // Clearing removes every marker, including any a subclass added, before the
                    // two markers are redrawn.
                    map?.clear()
                    map?.addMarker(
                        MarkerOptions().position(curLatLng).icon(mMyLocationIcon)
                            .anchor(0.5f, 0.5f)
                    )
                    markerLatLng?.let { markerLatLng ->
                        map?.addMarker(
                            MarkerOptions().position(markerLatLng).icon(currentIcon)
                                .anchor(0.5f, 0.5f)
                        )
                    }
                    // Runs only after myLocation is updated and the markers are drawn.
                    onMyLocationUpdated()
                }
            }
    }

    fun setCurrentIcon(icon: BitmapDescriptor) {
        currentIcon = icon
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate before getMapAsync, and every later lifecycle override
        // forwards to it in the same way.
        getMapView().onCreate(savedInstanceState)
        getMapView().getMapAsync(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        getMapView().onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The icons are created here because BitmapDescriptorFactory needs the maps SDK
        // initialized, which the ready callback guarantees.
        setCurrentIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_select_location))
        mMyLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_current_location)
    }

    override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    override fun onResume() {
        super.onResume()
        getMapView().onResume()
    }

    override fun onStart() {
        super.onStart()
        getMapView().onStart()
    }

    override fun onStop() {
        super.onStop()
        getMapView().onStop()
    }

}
