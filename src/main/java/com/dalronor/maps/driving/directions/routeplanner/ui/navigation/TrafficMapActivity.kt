/*
 * Shows a Google map with its traffic layer switched on, and lets the user recenter on their
 * location, search for a place by typing or by voice, change the map type, reset the bearing, or
 * open the subscription page. The base location activity supplies `map`, `myLocation` and
 * `markerLatLng`, and this class fills in its hooks. Both location updates and search results go
 * through `formatData`, which writes the coordinate text at once and the resolved address later.
 * Searches run through `SearchLocationActivity` with request 12289 and come back with result 8193.
 * The subscription page uses request 4101 and result 8199. Billing readiness at creation decides
 * whether the ad containers are shown.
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
import com.dalronor.maps.driving.directions.routeplanner.TrafficBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CameraChangeListener
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.MapMenuCallback
import com.dalronor.maps.driving.directions.routeplanner.MapStylePopup
import com.dalronor.maps.driving.directions.routeplanner.ProgressListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.TrafficCompassListener
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityTrafficMapBinding
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrafficMapActivity : BaseLocationActivity(),View.OnClickListener,MapStylePopup.MapStylePopupListener,MapMenuCallback,ProgressListener {
    /**
     * All view access in this class goes through this binding, and its root becomes the content
     * view in `onCreate`.
     */
    val binding by ViewBindingProperty(ActivityTrafficMapBinding::class.java)
    /**
     * Created on the first tap of the style button and reused for every later tap.
     */
    var mapStylePopup: MapStylePopup? = null
    /**
     * Starts true, and `onMapStyleSelected` sets it back to true only when `STYLE_AUTOMATIC` is
     * picked.
     */
    var isDefaultMapStyle = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivTrafficBack.setOnClickListener(this)
        binding.ivTrafficMapStyle.setOnClickListener(this)
        binding.llTrafficSearch.setOnClickListener(this)
        binding.ivTrafficMyLocation.setOnClickListener(this)
        binding.ivTrafficMapCompass.setOnClickListener(this)
        binding.ivTrafficSound.setOnClickListener(this)
        binding.lavTrafficMapVip.setOnClickListener(this)
        val tvTitleAd = binding.adsTraffic.tvTitleAd
        val tvDescribeAd = binding.adsTraffic.tvDescribeAd
        val ivImageAd = binding.adsTraffic.ivImageAd
        val btnAd = binding.adsTraffic.btnAd
        val unifiedNativeAdViewAd = binding.adsTraffic.unifiedNativeAdViewAd
        // Fills the views of the included ads layout with a native ad.
        showNativeAd(tvTitleAd, tvDescribeAd, ivImageAd, btnAd, unifiedNativeAdViewAd)
        // When the billing repository reports ready, both ad containers are hidden; otherwise they
        // are shown and an adaptive banner is requested into the banner container.
        if (BillingRepository.getInstance().isReady()) {
            binding.rlTrafficAdsRoot.visibility = View.GONE
            binding.rlTrafficAdsBanner.visibility = View.GONE
        }else{
            binding.rlTrafficAdsRoot.visibility = View.VISIBLE
            binding.rlTrafficAdsBanner.visibility = View.VISIBLE
            AdHelper.showBannerAd(this, binding.rlTrafficAdsBanner, "Adaptive_TrafficMap", TrafficBannerCallback(this))
        }
        // Starts the location permission flow; a grant is handled by `onLocationPermissionGranted`
        // below.
        checkLocationPermission(true)
        Analytics.logEvent("traffic_map_page_display")
        // The voice button is made INVISIBLE rather than GONE, so it still takes up its layout
        // space when speech input is unavailable.
        if(CoordinateFormatter.isSpeechAvailable(this)){
            binding.ivTrafficSound.visibility = View.VISIBLE
        }else{
            binding.ivTrafficSound.visibility = View.INVISIBLE
        }
        binding.lavTrafficMapVip.setImageAssetsFolder("vip_images")
    }

    /**
     * Tells the base activity which container holds the banner.
     */
    override fun getBannerContainer(): ViewGroup? {
        return binding.rlTrafficAdsRoot
    }

    /**
     * Gives the base activity the map view it drives.
     */
    override fun getMapView(): MapView {
        return binding.mvTrafficMap
    }

    /**
     * `map` is used only after `super.onMapReady` has run. The built-in compass is turned off
     * because the `ivTrafficMapCompass` button does the same job, and both camera listeners
     * receive this activity.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        goToMyLocation()
        map?.isTrafficEnabled = true
        val uiSettings = map?.uiSettings
        uiSettings?.isCompassEnabled = false
        map?.setOnCameraChangeListener(CameraChangeListener(this))
        map?.setOnCameraMoveListener(TrafficCompassListener(this))
    }

    override fun onMapDragStart() {
    }

    override fun onMapIdle() {
    }

    /**
     * Clearing `markerLatLng` drops any searched point before the camera recenters on the user.
     */
    override fun onLocationPermissionGranted() {
        markerLatLng = null
        goToMyLocation()
    }

    override fun onMyLocationUpdated() {
        // Uses `!!` on `myLocation`, so it needs the base class to have set a location before
        // calling this.
        formatData(myLocation!!.latitude, myLocation!!.longitude)
    }

    override fun setProgress(progress: Float) {
    }
    private var selectedMarker: Marker? = null
    /**
     * The coordinate text is set right away on the calling thread. The address lookup runs on the
     * IO dispatcher inside `lifecycleScope`, so it is cancelled if the activity is destroyed. Only
     * the final text write switches back to Main.
     */
    private fun formatData(lat: Double, lng: Double) {
        val formatLatLng = CoordinateFormatter.format(lat, lng)
        binding.tvTrafficMapLatLng.text = formatLatLng
        // Resolve the address off the main thread, then show it on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val formatAddress = getAddress(lat, lng)
            withContext(Dispatchers.Main) {
                binding.tvTrafficMapPlace.text = formatAddress
            }
        }
    }

    override fun onMapStyleSelected(mapType: Int) {
        // Any other map type is passed to the map as given. STYLE_AUTOMATIC sets the default flag
        // and restores the normal map type.
        if (mapType != MapStylePopup.STYLE_AUTOMATIC) {
            map?.mapType = mapType
            isDefaultMapStyle = false
        } else {
            map?.mapType = GoogleMap.MAP_TYPE_NORMAL
            isDefaultMapStyle = true
        }
        Analytics.logEvent("traffic_map_page_click","map_style")
    }
    /**
     * A voice result is sent as the search text with the same request code as a typed search, so
     * `onActivityResult` handles both in one branch.
     */
    override fun onSpeechResult(newSpeech: String) {
        val toSearch = Intent(this, SearchLocationActivity::class.java)
        toSearch.putExtra("searchContent", newSpeech)
        // 12289: search location request
        startActivityForResult(toSearch, 12289)
        Analytics.logEvent("traffic_map_page_click","voice_done")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12289 / 8193: search location request and its result with a picked location
        if (requestCode == 12289 && resultCode == 8193) {
            Analytics.logEvent("traffic_map_page_click","search_done")
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    // The extra is cast straight to `SearchLocationBean`, so a value of any other
                    // type throws `ClassCastException`.
                    val searchLocationBean = bundle.getSerializable("searchLocationBean")
                    if (searchLocationBean != null) {
                        val bean = searchLocationBean as SearchLocationBean
                        val searchLocation = LatLng(bean.lat,bean.lon)
                        markerLatLng = searchLocation
                        // Jumps without animation to the chosen point at zoom 16.
                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(searchLocation,16f))
                        val selectIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_select_location)
                        setCurrentIcon(selectIcon)
                        // Removing the previous marker first keeps at most one selection marker on
                        // the map.
                        selectedMarker?.remove()
                        selectedMarker = map?.addMarker(MarkerOptions().position(searchLocation).icon(
                            getCurrentIcon()
                        ).anchor(0.5f, 0.5f))
                        // `bean.display_name` is shown at once on the next line. When the lookup
                        // started here finishes, it writes its address to the same view.
                        formatData(markerLatLng!!.latitude, markerLatLng!!.longitude)
                        binding.tvTrafficMapPlace.text = bean.display_name
                    }
                }
            }
        }
        // 4101 / 8199: subscription page request and its result that removes ads
        if (requestCode == 4101 && resultCode == 8199) {
            // Only the ad root is hidden here; `rlTrafficAdsBanner` keeps its current visibility.
            binding.rlTrafficAdsRoot.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Uses the same ad key as the back icon, so the system back press and the on-screen back
        // button behave the same way.
        finishWithAd("Inter_TrafficMapBack")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lav_traffic_map_vip -> {
                Analytics.logEvent("subscribe_page_display","icon_traffic_map")
                Analytics.logEvent("traffic_map_page_click","pro_icon")
                startActivityForResult(Intent(this, SubscribeActivity::class.java),4101)
            }
            R.id.iv_traffic_sound -> {
                Analytics.logEvent("traffic_map_page_click","voice")
               startVoiceSearch()
            }
            R.id.iv_traffic_map_compass->{
                // Keeps the current target, zoom and tilt and sets only the bearing to 0. The `!!`
                // calls need the map to be ready before this button is tapped.
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(map?.cameraPosition!!.target).zoom(map?.cameraPosition!!.zoom).bearing(0f).tilt(map?.cameraPosition?.tilt!!).build()))
                // Resets the compass icon so it matches the north-up bearing just applied.
                binding.ivTrafficMapCompass.rotation = 0f
            }
            R.id.iv_traffic_back -> {
                finishWithAd("Inter_TrafficMapBack")

            }
            R.id.ll_traffic_search -> {
                Analytics.logEvent("traffic_map_page_click","search")
                // The text currently in the search label is passed on as the starting search
                // content.
                val content = binding.tvTrafficSearchLocation.text.toString()
                val toSearch = Intent(this, SearchLocationActivity::class.java)
                toSearch.putExtra("searchContent", content)
                startActivityForResult(toSearch, 12289)
            }
            R.id.iv_traffic_map_style -> {
                if (mapStylePopup == null) {
                    mapStylePopup = MapStylePopup(this)
                }
                // The listener is assigned on every show, not only when the popup is created.
                mapStylePopup?.listener = this@TrafficMapActivity
                mapStylePopup?.helper?.show()
            }
            R.id.iv_traffic_my_location -> {
                // Runs the permission check again, so a grant recenters through
                // `onLocationPermissionGranted`.
                checkLocationPermission(true)
                Analytics.logEvent("traffic_map_page_click","my_location")
            }
        }
    }

}
