/*
 * Base for map screens. onMapReady stores the GoogleMap and loads the location marker icon.
 * Location updates from AppDataHelper stop on every pause and restart on resume only when
 * needsRefresh is set.
 */
package com.dalronor.maps.driving.directions.routeplanner.base

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.LocationReceiver
import com.dalronor.maps.driving.directions.routeplanner.R

@SuppressLint("Registered")
open class BaseMapActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var markerIcon: BitmapDescriptor
    /**
     * lateinit, so reading it before onMapReady has run throws.
     */
    lateinit var googleMap: GoogleMap
    var currentMarker: Marker? = null
    var mapFlag = false
    var lastLatLng: LatLng? = null
    var needsRefresh = false

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location_marker)
    }

    override fun onResume() {
        super.onResume()
        // Running updates are stopped before a new request is made with LocationReceiver and the
        // value 2000.
        if (needsRefresh) {
            AppDataHelper.stopLocationUpdates()
            needsRefresh = true
            AppDataHelper.requestLocation(
                this@BaseMapActivity,
                2000,
                LocationReceiver(this@BaseMapActivity)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        AppDataHelper.stopLocationUpdates()
    }

}
