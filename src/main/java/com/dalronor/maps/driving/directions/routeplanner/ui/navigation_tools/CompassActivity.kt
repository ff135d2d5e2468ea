/*
 * Runs a compass screen with four display modes: a plain dial, a map or satellite backdrop, and a
 * live camera preview. Tab clicks in onClick switch modes, and each switch restyles the tabs,
 * retints the overlay with applyCompassTheme and shows or hides the camera surface, in that order.
 * CompassSensor is created in onCreate, registered in onResume and unregistered in onStop, and it
 * reports headings through setProgress. Location updates started in onResume reach
 * onLocationChanged, which fills in coordinates and an address. compassType is the shared mode
 * state that stops a tab from reapplying the mode already shown.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.CameraSurfaceCallback
import com.dalronor.maps.driving.directions.routeplanner.CompassLocationCallback
import com.dalronor.maps.driving.directions.routeplanner.CompassSensor
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.EmptyLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.LocationUpdater
import com.dalronor.maps.driving.directions.routeplanner.MapMenuCallback
import com.dalronor.maps.driving.directions.routeplanner.PermissionCallbacks
import com.dalronor.maps.driving.directions.routeplanner.ProgressListener
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityCompassBinding
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.BaseLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CompassActivity : BaseLocationActivity(), ProgressListener, MapMenuCallback,
    LocationUpdater.Listener, View.OnClickListener {
    /**
     * The four display modes; compassType holds the current one and each tab click compares
     * against it before doing any work.
     */
    enum class CompassType {
        DEFAULT, MAP, SATELLITE, CAMERA
    }

    private val bindingDelegate = ViewBindingProperty(ActivityCompassBinding::class.java)
    val binding: ActivityCompassBinding by bindingDelegate
    private lateinit var mCompassSensor: CompassSensor
    /**
     * Released by hideCameraView when non-null; nullable because no preview may be open.
     */
    var camera: Camera? = null
    /**
     * Set false each time the camera view is shown and true after the release, so switching
     * between two non-camera tabs releases the camera only once.
     */
    var cameraReleased: Boolean = false
    /**
     * Created on the first rationale request and then reused, with its image and texts set again
     * before every show.
     */
    private var locationSettingDialog: LocationSettingDialog? = null
    private var compassType: CompassType = CompassType.DEFAULT
    /**
     * Kept so that a repeated showCameraView can detach the previous callback before adding a new
     * one, leaving exactly one callback on the surface holder.
     */
    private var cameraSurfaceCallback: CameraSurfaceCallback? = null

    /**
     * Supplies the base class with the map view from this layout.
     */
    override fun getMapView(): MapView {
        return binding.mvCompass
    }

    /**
     * Every call in this class passes exactly one true flag; that tab gets the blue background
     * with white text and the other three get the gray background with dark text.
     */
    private fun updateTabs(
        default: Boolean,
        map: Boolean,
        satellite: Boolean,
        camera: Boolean
    ) {
        if (default) {
            binding.tvCompassDefault.setBackgroundResource(R.drawable.shape_blue_3788_r7)
            binding.tvCompassDefault.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvCompassDefault.setBackgroundResource(R.drawable.shape_bg_gray_f4fe_r7)
            binding.tvCompassDefault.setTextColor(resources.getColor(R.color.black_7171))
        }

        if (map) {
            binding.tvCompassMap.setBackgroundResource(R.drawable.shape_blue_3788_r7)
            binding.tvCompassMap.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvCompassMap.setBackgroundResource(R.drawable.shape_bg_gray_f4fe_r7)
            binding.tvCompassMap.setTextColor(resources.getColor(R.color.black_7171))
        }

        if (satellite) {
            binding.tvCompassSatellite.setBackgroundResource(R.drawable.shape_blue_3788_r7)
            binding.tvCompassSatellite.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvCompassSatellite.setBackgroundResource(R.drawable.shape_bg_gray_f4fe_r7)
            binding.tvCompassSatellite.setTextColor(resources.getColor(R.color.black_7171))
        }

        if (camera) {
            binding.tvCompassCamera.setBackgroundResource(R.drawable.shape_blue_3788_r7)
            binding.tvCompassCamera.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvCompassCamera.setBackgroundResource(R.drawable.shape_bg_gray_f4fe_r7)
            binding.tvCompassCamera.setTextColor(resources.getColor(R.color.black_7171))
        }
    }

    /**
     * With true, applies a light look: dark status-bar icons and dark text on a white dial area.
     * With false, applies the overlay look used by map, satellite and camera: white text,
     * translucent panels, and transparent status and navigation bars. Only the false branch sets
     * the location panel's visibility.
     */
    private fun applyCompassTheme(default: Boolean) {
        if (default) {
            ImmersionBar.with(this).apply {
                transparentStatusBar()
                statusBarDarkFont(true, 0.2f)
                init()
            }
            binding.tvCompassTitle.setTextColor(resources.getColor(R.color.black_3334))
            binding.tvCompassAngle.setTextColor(resources.getColor(R.color.black_3334))
            binding.tvCompassPlace.setTextColor(resources.getColor(R.color.black_3334))
            binding.tvCompassLatLng.setTextColor(resources.getColor(R.color.black_3334))
            // A resource id of 0 clears the panel background, because the white default view
            // already sits behind it.
            binding.llCompassLocation.setBackgroundResource(0)
            binding.viewCompassDefault.setBackgroundColor(resources.getColor(R.color.white))
            binding.ivCompassOut.setImageResource(R.drawable.ic_compass_out_default)
            binding.ivCompassInner.setImageResource(R.drawable.img_compass_inner_default)
            binding.ivCompassBack.setImageResource(R.drawable.ic_public_back)
        } else {
            ImmersionBar.with(this).apply {
                transparentStatusBar()
                transparentNavigationBar()
                statusBarDarkFont(false, 0.2f)
                init()
            }
            binding.tvCompassTitle.setTextColor(resources.getColor(R.color.white))
            binding.tvCompassAngle.setTextColor(resources.getColor(R.color.white))
            binding.tvCompassPlace.setTextColor(resources.getColor(R.color.white))
            binding.tvCompassLatLng.setTextColor(resources.getColor(R.color.white_trans_80))
            binding.llCompassLocation.setBackgroundResource(R.drawable.shape_black_trans30_r13)
            binding.viewCompassDefault.setBackgroundResource(R.drawable.shape_compass_bg)
            binding.ivCompassOut.setImageResource(R.drawable.ic_compass_out_map)
            binding.ivCompassInner.setImageResource(R.drawable.img_compass_inner_map)
            binding.ivCompassBack.setImageResource(R.drawable.ic_public_back_white)

            // The coordinate and address panel appears only when fine location is granted;
            // INVISIBLE rather than GONE keeps its space in the layout.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.llCompassLocation.visibility = View.VISIBLE
            } else {
                binding.llCompassLocation.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Swaps the dial backdrop for the preview surface and attaches a fresh CameraSurfaceCallback
     * built with this activity.
     */
    private fun showCameraView() {
        binding.viewCompassDefault.visibility = View.GONE
        binding.svCompass.visibility = View.VISIBLE
        cameraSurfaceCallback?.let { binding.svCompass.holder.removeCallback(it) }
        val surfaceCallback = CameraSurfaceCallback(this)
        cameraSurfaceCallback = surfaceCallback
        binding.svCompass.holder.addCallback(surfaceCallback)
        // Re-arms the one-time release in hideCameraView for the preview just started.
        cameraReleased = false
        Analytics.logEvent("compass_page_click", "camera")
    }

    /**
     * Called by each non-camera tab; it restores the dial backdrop and stops and releases the
     * camera at most once per showCameraView.
     */
    private fun hideCameraView() {
        binding.viewCompassDefault.visibility = View.VISIBLE
        binding.svCompass.visibility = View.GONE
        if (!cameraReleased) {
            camera?.run {
                stopPreview()
                release()
            }
            cameraReleased = true
        }
    }

    /**
     * A null location is ignored. The coroutine runs on lifecycleScope, so the view writes happen
     * on the main thread, while getAddress runs on Dispatchers.Default to keep the lookup off the
     * UI thread.
     */
    override fun onLocationChanged(location: Location?) {
        if(location == null) return
        lifecycleScope.launch {
            // Coordinates are written before the address is awaited, so they show up even while
            // the lookup is still running.
            binding.tvCompassLatLng.text = CoordinateFormatter.format(location.latitude, location.longitude)

            val addressDeferred = async(Dispatchers.Default) {
                getAddress(location.latitude, location.longitude)
            }

            binding.tvCompassPlace.text = addressDeferred.await()

            // Hide the place line when no address was resolved beyond the coordinates
            if (binding.tvCompassPlace.text.toString() == binding.tvCompassLatLng.text.toString()) {
                binding.tvCompassPlace.visibility = View.GONE
            } else {
                binding.tvCompassPlace.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Converts a heading in degrees into an integer angle plus one of eight direction labels. Each
     * label covers a 45-degree sector, and north wraps around zero: [0,23) and (337,360]. For
     * example, 350.7 gives angle 350 and north, while 22.9 gives 22 and north. toInt truncates, so
     * 67.99 gives 67 with the north-east label. The else branch is reached only for values outside
     * 0 to 360, or NaN.
     */
    override fun setProgress(progress: Float) {
        val angle: Int = progress.toInt()
        var headingText: String? = when {
            progress >= 0.0f && progress < 23.0f || progress <= 360.0f && progress > 337.0f -> getString(R.string.n_c)
            // This is the only range closed at both ends, so exactly 337.0 falls into north-west
            // rather than north.
            progress >= 293.0f && progress <= 337.0f -> getString(R.string.nw_c)
            progress >= 248.0f && progress < 293.0f -> getString(R.string.w_c)
            progress >= 203.0f && progress < 248.0f -> getString(R.string.sw_c)
            progress >= 158.0f && progress < 203.0f -> getString(R.string.s_c)
            progress >= 113.0f && progress < 158.0f -> getString(R.string.se_c)
            progress >= 68.0f && progress < 113.0f -> getString(R.string.e_c)
            progress >= 23.0f && progress < 68.0f -> getString(R.string.ne_c)
            else -> null
        }
        // The text is the angle, a degree sign and the label, for example 90.4 becomes "90°"
        // followed by the east label.
        headingText = "$angle°$headingText"
        binding.tvCompassAngle.text = headingText
    }

    /**
     * resultCode is not read; each branch checks the actual permission state after returning, so
     * only a real grant triggers the action.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (8198 == requestCode && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // This follows the same steps as onGranted in the camera tab, and it additionally logs
            // the allow_done event.
            updateTabs(false, false, false, true)
            applyCompassTheme(false)
            compassType = CompassType.CAMERA
            showCameraView()
            Analytics.logEvent("camera_permission_dialog_click", "allow_done")
        }
        if (8197 == requestCode && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With location now granted, the map is centered on the user through the base class.
            goToMyLocation()
        }
    }

    /**
     * Each mode tab returns early if its mode is already active, so the theme, camera state and
     * analytics are not reapplied.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_compass_back -> {
                finish()
            }
            R.id.tv_compass_default -> {
                if (compassType == CompassType.DEFAULT) {
                    return
                }
                compassType = CompassType.DEFAULT
                updateTabs(true, false, false, false)
                applyCompassTheme(true)
                hideCameraView()
                Analytics.logEvent("compass_page_click", "default")
            }
            R.id.tv_compass_map -> {
                if (compassType == CompassType.MAP) {
                    return
                }
                compassType = CompassType.MAP
                updateTabs(false, true, false, false)
                // map stays null until the map is ready; the safe call skips setting the type
                // before then, while the theme and tab still switch.
                map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                applyCompassTheme(false)
                hideCameraView()
                Analytics.logEvent("compass_page_click", "map")
            }
            R.id.tv_compass_satellite -> {
                if (compassType == CompassType.SATELLITE) {
                    return
                }
                compassType = CompassType.SATELLITE
                updateTabs(false, false, true, false)
                map?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                applyCompassTheme(false)
                hideCameraView()
                Analytics.logEvent("compass_page_click", "satellite")
            }
            R.id.tv_compass_camera -> {
                if (compassType == CompassType.CAMERA) {
                    return
                } else {
                    // The !! throws if the helper is absent. Granting enters camera mode, and
                    // onNoPermissions is empty, so a denial leaves the current mode unchanged.
                    // onShouldShowRational reuses the location dialog, reskinned with the camera
                    // image and texts.
                    getActivity().permissionHelper!!.requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.CAMERA
                        ),
                        true,
                        PermissionCallbacks(
                            onGranted = {
                                updateTabs(false, false, false, true)
                                applyCompassTheme(false)
                                compassType = CompassType.CAMERA
                                showCameraView()
                            },
                            onNoPermissions = {
                            },
                            onShouldShowRational = {
                                if (locationSettingDialog == null) {
                                    // Built only once; later rationale requests take the null
                                    // check's false path and reuse this instance.
                                    locationSettingDialog = LocationSettingDialog(
                                        this@CompassActivity,
                                        CompassLocationCallback(this@CompassActivity),
                                        EmptyLocationRunnable.INSTANCE
                                    )
                                }
                                locationSettingDialog?.binding?.ivTop?.setImageResource(
                                    R.drawable.img_camera_permission
                                )
                                locationSettingDialog?.binding?.tvDes?.setText(getString(R.string.camera_permission_desc))
                                locationSettingDialog?.binding?.tvRoute?.setText(getString(R.string.camera_permission_route))
                                locationSettingDialog?.show()
                                Analytics.logEvent("camera_permission_dialog_display")
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * setContentView must run before the listeners are attached so that binding.root is the
     * displayed layout. The sensor receives the inner dial image as its compassView, and the
     * location permission is checked immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivCompassBack.setOnClickListener(this)
        binding.tvCompassDefault.setOnClickListener(this)
        binding.tvCompassMap.setOnClickListener(this)
        binding.tvCompassSatellite.setOnClickListener(this)
        binding.tvCompassCamera.setOnClickListener(this)

        mCompassSensor = CompassSensor(this, this, this)
        mCompassSensor.compassView = binding.ivCompassInner

        checkLocationPermission(true)
        Analytics.logEvent("compass_page_display")
        // On screens taller than 1800 pixels the outer dial is pushed down by 10% of the screen
        // height, for example 240 px on a 2400 px screen.
        if (ScreenUtils.getScreenHeight() > 1800) {
            val ivParams = binding.ivCompassOut.layoutParams as ConstraintLayout.LayoutParams
            ivParams.topMargin = (ScreenUtils.getScreenHeight() * 0.1).toInt()
            binding.ivCompassOut.layoutParams = ivParams
        }
    }

    /**
     * Centers on the user once the base class has finished its map setup.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        goToMyLocation()
    }

    /**
     * Registers both the accelerometer and the magnetometer at game rate, since the heading needs
     * both sensors. The listener is the sensor object itself, matching the unregisterListener call
     * in onStop.
     */
    override fun onResume() {
        super.onResume()
        mCompassSensor.run {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }
        AppDataHelper.startLocationRequest(this, 60000, this)
    }

    /**
     * Unregisters the sensor first, then removes location updates only when both the client and
     * its callback exist.
     */
    override fun onStop() {
        super.onStop()
        mCompassSensor.sensorManager.unregisterListener(mCompassSensor)
        // Stop location updates and drop the shared updater instance
        val locationUpdater = LocationUpdater.getInstance()
        val client: FusedLocationProviderClient? = locationUpdater.fusedLocationClient
        if (client != null) {
            val callback: LocationCallback? = locationUpdater.locationCallback
            if (callback != null) {
                client.removeLocationUpdates(callback)
            }
        }
        LocationUpdater.instance = null
    }

    /**
     * The sensor's status callbacks need no UI response on this screen, so they are left empty.
     */
    override fun onCompassUpdate() {}

    override fun onCalibrationNeeded() {}

    override fun onSensorError() {}
}
