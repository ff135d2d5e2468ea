/*
 * Runs a satellite map screen that shows the coordinates and address of either the user's location
 * or a searched place, and offers text or voice search, zoom, compass reset, a 2D/3D tilt toggle
 * and a subscription entry. onCreate wires every control to onClick, asks for location permission
 * and decides whether ads show. onMapReady then sets the satellite map type and hooks camera
 * movement. Location updates and search results both end in formatData. The inherited markerLatLng
 * is shared state: search results set it, permission grants clear it, and the 3D toggle reads and
 * fills it.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.SatelliteBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CameraMoveListener
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.MapMenuCallback
import com.dalronor.maps.driving.directions.routeplanner.ProgressListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySatelliteMapBinding
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sheet and progress callbacks below are implemented as no-ops, so this screen only acts on
 * clicks, map events, location events and activity results.
 */
class SatelliteMapActivity : BaseLocationActivity(), View.OnClickListener,MapMenuCallback, ProgressListener {
    val binding: ActivitySatelliteMapBinding by ViewBindingProperty(ActivitySatelliteMapBinding::class.java)
    /**
     * Tracks whether the 3D mode is on; it starts false, matching the 3D icon shown at first.
     */
    private var buildingsEnabled = false
    /**
     * Holds the single search-result marker so that the next result can remove it before adding
     * its own.
     */
    private var searchMarker: Marker? = null
    override fun getMapView(): MapView = binding.mvSatelliteMap

    override fun onLocationPermissionGranted() {
        // Clearing markerLatLng makes the 3D/2D switch target the user's own location again, not an
        // earlier search result.
        markerLatLng = null
        goToMyLocation()
    }

    /**
     * Called with a non-null myLocation; it refreshes the readout for the user's position.
     */
    override fun onMyLocationUpdated() {
        formatData(myLocation!!.latitude, myLocation!!.longitude)
    }

    /**
     * 根据经纬度解析地址
     */
    fun formatData(lat: Double, lng: Double) {
        // The coordinate text is set at once on the main thread, before the slower address lookup.
        binding.tvSatelliteMapLatLng.text = CoordinateFormatter.formatLatLng(lat, lng)
        // The lookup runs on the IO dispatcher and posts back to Main to touch views;
        // lifecycleScope cancels it if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val place = getAddress(lat, lng)
            withContext(Dispatchers.Main) {
                binding.tvSatelliteMapPlace.text = place
            }
        }
    }

    /**
     * Voice results take the same route as a tapped search, prefilled with the spoken text and
     * using the same request code, so onActivityResult handles both alike.
     */
    override fun onSpeechResult(newSpeech: String) {
        val intent = Intent(this, SearchLocationActivity::class.java)
        intent.putExtra("searchContent", newSpeech)
        startActivityForResult(intent, 12290)
        Analytics.logEvent("satellite_map_page_click","voice_done")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a search launched with 12290 that comes back with 8193 moves the map; any other
        // result leaves it unchanged.
        if (requestCode == 12290 && resultCode == 8193) {
            Analytics.logEvent("satellite_map_page_click","search_done")
            if (data != null) {
                data.extras?.getSerializable("searchLocationBean")?.let {
                    val searchLocationBean = it as SearchLocationBean
                    val latLng = LatLng(searchLocationBean.lat, searchLocationBean.lon)
                    markerLatLng = latLng
                    // moveCamera jumps straight to zoom 16 without animation, so the marker is
                    // visible at once.
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    setCurrentIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_select_location))
                    // Removing the old marker first keeps at most one search marker on the map.
                    searchMarker?.remove()
                    searchMarker = map?.addMarker(
                            MarkerOptions()
                                    .position(latLng)
                                    .icon(getCurrentIcon())
                                    .anchor(0.5f, 0.5f)
                    )
                    // The address lookup started here finishes later, and once it does it replaces
                    // the display_name set on the next line with its own result.
                    formatData(markerLatLng!!.latitude, markerLatLng!!.longitude)
                    binding.tvSatelliteMapPlace.text = searchLocationBean.display_name
                }
            }
        }
        // When SubscribeActivity returns 8199, the whole ad area is hidden for the rest of this
        // screen.
        if (requestCode == 4101 && resultCode == 8199) {
            binding.rlSatelliteAdsRoot.visibility = View.GONE
        }
    }

    /**
     * System back uses the same path and ad placement name as the on-screen back icon.
     */
    override fun onBackPressed() {
        finishWithAd("Inter_SatelliteMapBack")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_satellite_back -> {
                finishWithAd("Inter_SatelliteMapBack")
            }
            R.id.iv_satellite_my_location -> {
                checkLocationPermission(true)
                Analytics.logEvent("satellite_map_page_click","my_location")
            }
            R.id.ll_satellite_search -> {
                val content = binding.tvSatelliteSearchLocation.text.toString()
                val intent = Intent(this, SearchLocationActivity::class.java)
                intent.putExtra("searchContent", content)
                startActivityForResult(intent, 12290)
                Analytics.logEvent("satellite_map_page_click","search")
            }
            R.id.iv_satellite_3d -> {
                // The flag is flipped before the camera work, so the branches below act on the
                // mode being switched to.
                buildingsEnabled = !buildingsEnabled
                run switchMode@{
                    if (buildingsEnabled) {
                        // Filling markerLatLng from myLocation keeps that point for later toggles
                        // until a search or a permission grant changes it.
                        if(markerLatLng==null){
                            markerLatLng = myLocation
                        }
                        // With no search result and no location fix, the tilted view centers on
                        // LatLng(0.0, 0.0).
                        if(markerLatLng==null){
                            markerLatLng = LatLng(0.0, 0.0)
                        }
                        // The builder keeps the current zoom and resets the bearing to north; a
                        // tilt of 67.5 gives the 3D angle.
                        val position = CameraPosition.Builder()
                                .target(markerLatLng!!)
                                .tilt(67.5f)
                                .zoom(map!!.cameraPosition.zoom)
                                .bearing(0f).build()
                        map?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                        binding.ivSatellite3d.setImageResource(R.drawable.ic_satellite_2d)
                    } else {
                        if(markerLatLng==null){
                            markerLatLng = myLocation
                        }
                        // 没有可用位置时不切换视角，但仍记录点击
                        if(markerLatLng==null){
                            return@switchMode
                        }

                        // No tilt is set here, so the builder's default tilt of 0 returns the
                        // camera to a flat top-down view.
                        val position = CameraPosition.Builder()
                                .target(markerLatLng!!)
                                .zoom(map!!.cameraPosition.zoom)
                                .bearing(0f).build()
                        map?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                        binding.ivSatellite3d.setImageResource(R.drawable.ic_satellite_3d)
                    }
                    // Only reached when a camera move was made; 3D buildings follow the same flag
                    // as the icon.
                    map?.setBuildingsEnabled(buildingsEnabled)
                }
                Analytics.logEvent("satellite_map_page_click","3D_2D")
            }
            R.id.iv_satellite_reduce -> {
                Analytics.logEvent("satellite_map_page_click","scaling")
                // The whole chain does nothing while map is null; otherwise the zoom drops by one
                // level, e.g. 15.0 becomes 14.0, without animation.
                map?.cameraPosition?.zoom?.minus(1)?.let { CameraUpdateFactory.zoomTo(it) }?.let { map?.moveCamera(it) }
            }
            R.id.iv_satellite_enlarge -> {
                Analytics.logEvent("satellite_map_page_click","scaling")
                map?.cameraPosition?.zoom?.plus(1)?.let { CameraUpdateFactory.zoomTo(it) }?.let { map?.moveCamera(it) }
            }
            R.id.iv_satellite_map_compass -> {
                // Only the bearing is reset to 0, and target, zoom and tilt are copied, so a
                // tilted 3D view stays tilted.
                map?.let {
                    val position = CameraPosition.Builder()
                            .target(it.cameraPosition.target)
                            .zoom(it.cameraPosition.zoom)
                            .bearing(0f).tilt(it.cameraPosition.tilt).build()
                    it.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                }
                // The custom compass icon is turned back to north because onMapReady turns off the
                // built-in compass.
                binding.ivSatelliteMapCompass.rotation=0f
            }
            R.id.iv_satellite_sound -> {
                startVoiceSearch()
                Analytics.logEvent("satellite_map_page_click","voice")
            }
            R.id.lav_satellite_map_vip -> {
                Analytics.logEvent("subscribe_page_display","icon_satellite_map")
                Analytics.logEvent("satellite_map_page_click","pro_icon")
                // Request code 4101 is matched in onActivityResult to hide ads after this screen
                // returns.
                startActivityForResult(Intent(this, SubscribeActivity::class.java), 4101)
            }

        }
    }

    override fun getBannerContainer(): ViewGroup {
        return binding.rlSatelliteAdsRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivSatelliteBack.setOnClickListener(this)
        binding.ivSatelliteMyLocation.setOnClickListener(this)
        binding.llSatelliteSearch.setOnClickListener(this)
        binding.ivSatellite3d.setOnClickListener(this)
        binding.ivSatelliteReduce.setOnClickListener(this)
        binding.ivSatelliteEnlarge.setOnClickListener(this)
        binding.ivSatelliteMapCompass.setOnClickListener(this)
        binding.ivSatelliteSound.setOnClickListener(this)
        binding.lavSatelliteMapVip.setOnClickListener(this)
        // Asks for location permission on start; onLocationPermissionGranted then clears
        // markerLatLng and centers on the user.
        checkLocationPermission(true)
        showNativeAd(binding.adsSatellite.tvTitleAd,binding.adsSatellite.tvDescribeAd, binding.adsSatellite.ivImageAd, binding.adsSatellite.btnAd, binding.adsSatellite.unifiedNativeAdViewAd)
        // When the billing repository reports ready, both ad containers are hidden and no banner
        // is requested; otherwise they are shown and a banner is loaded.
        if (BillingRepository.getInstance().isReady) {
            binding.rlSatelliteAdsRoot.visibility = View.GONE
            binding.rlSatelliteAdsBanner.visibility = View.GONE
        } else {
            binding.rlSatelliteAdsRoot.visibility = View.VISIBLE
            binding.rlSatelliteAdsBanner.visibility = View.VISIBLE
            AdHelper.showBannerAd(this, binding.rlSatelliteAdsBanner, "Adaptive_SatelliteMap", SatelliteBannerCallback(this))
        }

        Analytics.logEvent("satellite_map_page_display")
        if(CoordinateFormatter.isSpeechRecognizerAvailable(this)){
            binding.ivSatelliteSound.visibility=View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the voice button's space in the layout when speech
            // recognition is not available.
            binding.ivSatelliteSound.visibility=View.INVISIBLE
        }
        binding.lavSatelliteMapVip.imageAssetsFolder = "vip_images"
    }

    override fun setProgress(progressive: Float) {
    }

    override fun onSheetExpanded() {
    }

    override fun onSheetCollapsed() {
    }
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // map is read after super.onMapReady, so setting the satellite type here relies on the
        // base class having stored it.
        map?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        goToMyLocation()
        // The built-in compass is turned off so the screen's own compass icon, handled in onClick,
        // is the only one.
        map?.uiSettings?.isCompassEnabled=false
        map?.setOnCameraMoveListener(CameraMoveListener(this))

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }



}
