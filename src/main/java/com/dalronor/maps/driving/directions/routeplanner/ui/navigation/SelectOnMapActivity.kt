/*
 * Lets the user pick a point on a Google map and returns it to the calling screen as a
 * SearchLocationBean. Once the map is ready it centres on the device location and attaches camera
 * idle and move listeners that receive this activity. formatData fills the coordinate and address
 * labels, which onClick later reads. Selecting builds the bean from markerLatLng and those labels,
 * sets result code 8194 and finishes.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.CameraIdleListener
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.SelectOnMapCameraListener
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySelectOnMapBinding
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Gets map and location handling from BaseLocationActivity and acts as its own click listener, so
 * the three views wired in onCreate all go through onClick.
 */
class SelectOnMapActivity : BaseLocationActivity(), View.OnClickListener {

    val binding by ViewBindingProperty(ActivitySelectOnMapBinding::class.java)
    var formatDataJob: Job? = null
    override fun getMapView(): MapView {
        return binding.mvSelectOnMap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for request code 8197 is handled, and only if fine location is granted
        // by then; otherwise the map is not moved.
        if (requestCode == 8197 && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            goToMyLocation()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, with the same label as the back icon, so both ways out are recorded
        // as the same event.
        Analytics.logEvent("select_on_map_page_click", "back")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_on_map_selected -> {
                val bean = SearchLocationBean()
                markerLatLng.run {
                    // With no marker position, the bean falls back to 0.0, 0.0 rather than keeping
                    // its defaults.
                    if (this == null) {
                        bean.lat = 0.0
                        bean.lon = 0.0
                    } else {
                        bean.lat = this.latitude
                        bean.lon = this.longitude
                    }
                }
                // When the address label still shows the unknown placeholder, the formatted
                // coordinates become the display name instead.
                if (binding.tvSelectOnMapSelectLocation.text.toString() == getString(R.string.unknown)) {
                    bean.display_name = binding.tvSelectOnMapSelectLatLng.text.toString()
                } else {
                    bean.display_name = binding.tvSelectOnMapSelectLocation.text.toString()
                }
                val intent = Intent()
                val bundle = Bundle()
                // The bean is passed as a Serializable extra under the key searchLocationBean,
                // together with result code 8194.
                bundle.putSerializable("searchLocationBean", bean)
                intent.putExtras(bundle)
                setResult(8194, intent)
                finish()
                Analytics.logEvent("select_on_map_page_click", "select")
            }

            R.id.iv_select_on_map_my_location -> {
                //点击定位按钮，恢复定位数据
                markerLatLng = null
                checkLocationPermission(true)
                Analytics.logEvent("select_on_map_page_click", "my_location")
            }

            R.id.iv_select_on_map_back -> {
                finish()
                Analytics.logEvent("select_on_map_page_click", "back")
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).run {
            transparentStatusBar()
            transparentNavigationBar()
            statusBarDarkFont(true, 0.2f)
            init()
        }
        binding.ivSelectOnMapMyLocation.setOnClickListener(this)
        binding.ivSelectOnMapBack.setOnClickListener(this)
        binding.tvSelectOnMapSelected.setOnClickListener(this)
        checkLocationPermission(true)
    }

    /**
     * Lint's missing-permission check is silenced because goToMyLocation is called here without
     * its own permission check.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        goToMyLocation()
        // Both listeners are registered through safe calls, so nothing is attached if map is null.
        map?.setOnCameraIdleListener(CameraIdleListener(this))
        map?.setOnCameraMoveListener(SelectOnMapCameraListener(this))

    }

    suspend fun formatData(lat: Double, lng: Double) {
        val formattedLatLng = CoordinateFormatter.format(lat, lng)
        // Formatting and the address lookup run on the caller's dispatcher; only the label updates
        // below switch to Dispatchers.Main.
        val locationByLatLng = getAddress(lat, lng)
        // Views are updated back on the main thread
        withContext(Dispatchers.Main) {
            binding.tvSelectOnMapSelectLatLng.text = formattedLatLng
            binding.tvSelectOnMapSelectLocation.text = locationByLatLng
        }
    }
}
