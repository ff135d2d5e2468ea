/*
 * Shows a Google map with a search field, a horizontal row of nearby-place categories and a bottom
 * sheet for one selected location, and hands turn-by-turn navigation to the Google Maps app
 * through a google.navigation intent. A search result arrives in onActivityResult, which sets
 * searchLocation and markerLatLng, replaces searchMarker and opens the sheet. The sheet's buttons
 * save, delete, copy, share and route from that shared selection. When BillingRepository is not
 * ready, navigation alternates with an interstitial according to interstitialCount, and a banner
 * is loaded once navigationAdsCount reaches 2. Back handling works in order: it first cancels a
 * disabled search field, then clears the selection, and only then leaves, with an interstitial
 * when more than 15 seconds have passed since startTime. onMapReady sets the marker icon, moves to
 * the user's location and installs the map listeners before it applies any pendingCameraTarget.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalronor.maps.driving.directions.routeplanner.AdCallback
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLoadResult
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CameraChangeListener
import com.dalronor.maps.driving.directions.routeplanner.ClBottomSheetPostRunnable
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.DelayedSearchRunnable
import com.dalronor.maps.driving.directions.routeplanner.DeleteConfirmDialog
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdManager
import com.dalronor.maps.driving.directions.routeplanner.MapClickListener
import com.dalronor.maps.driving.directions.routeplanner.MapStylePopup
import com.dalronor.maps.driving.directions.routeplanner.NavigationBottomSheetCallback
import com.dalronor.maps.driving.directions.routeplanner.NearbyPlaceListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RenameDialog
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.SearchEditorActionListener
import com.dalronor.maps.driving.directions.routeplanner.SearchTextWatcher
import com.dalronor.maps.driving.directions.routeplanner.SnapshotCallback
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.ToastUtils
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.adapter.NavigationNearbyAdapter
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityNavigationBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.module.NavigationNearbyPlaceBean
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyPlacesAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.text.DecimalFormat

/**
 * Serves as its own map-ready callback, as the single click listener for every button wired in
 * onCreate, and as the listener for the style popup, the rename and delete dialogs and the
 * nearby-category list.
 */
class NavigationActivity : BaseLocationActivity(), OnMapReadyCallback, View.OnClickListener,
    MapStylePopup.MapStylePopupListener, RenameDialog.RenameListener, OnItemClickListener,
    DeleteConfirmDialog.DeleteDialogListener {

    /**
     * setRightFunctionVisible takes the activity as a parameter, so code that holds only a
     * reference can toggle the right-hand button column and the my-location button together,
     * always both shown or both gone.
     */
    companion object {
        const val defaultIndex = 0
        fun setRightFunctionVisible(activity: NavigationActivity, visible: Boolean) {
            if (visible) {
                activity.binding.llNavigationRightFunction.visibility = View.VISIBLE
                activity.binding.ivNavigationMyLocation.visibility = View.VISIBLE
            } else {
                activity.binding.llNavigationRightFunction.visibility = View.GONE
                activity.binding.ivNavigationMyLocation.visibility = View.GONE
            }
        }
    }

    /**
     * The binding is inflated on first access with no locking. setContentView in onCreate installs
     * this same instance, so every later binding lookup refers to the views on screen.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNavigationBinding.inflate(layoutInflater)
    }
    private val viewModel: NavigationVM by viewModels()
    /**
     * The selected search result. Null means nothing is selected, and the back handlers use that
     * to choose between clearing the selection and leaving the screen.
     */
    var searchLocation: SearchLocationBean? = null
    private var savePlaceDialog: RenameDialog? = null
    private var deleteConfirmDialog: DeleteConfirmDialog? = null
    /**
     * The one marker for the current selection. onActivityResult removes the old marker before it
     * adds a new one, and cancelSearch removes it.
     */
    var searchMarker: Marker? = null
    /**
     * Flipped by the 3D button. It picks between a tilted and a flat camera and is passed to
     * setBuildingsEnabled.
     */
    private var is3DEnabled = false
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Public so that it can be set from outside before the map is ready. onMapReady ends with
     * moveCameraToTarget, which animates here at zoom 3 when the value is set.
     */
    var pendingCameraTarget: LatLng? = null
    /**
     * The parity decides the path in navigateToAddress: an even count shows the ad, an odd count
     * navigates directly. Example: 0 shows the ad and becomes 1, the next call at 1 navigates
     * directly and becomes 2.
     */
    private var interstitialCount = 0//插屏广告计数器

    private lateinit var nearbyAdapter: NavigationNearbyAdapter
    private var mapStylePopup: MapStylePopup? = null
    private var hasPendingAd = false
    /**
     * Starts true. The my-location button reads it to decide whether to re-enter following through
     * the permission check or to leave following and recenter once.
     */
    private var isFollowingMyLocation = true
    /**
     * True only while the automatic style is chosen in onMapStyleSelected.
     */
    private var isNormalMapType = true
    /**
     * The same list instance is handed to nearbyAdapter, so entries added in onCreate show up
     * after notifyDataSetChanged. onItemClick indexes it by adapter position.
     */
    private var nearbyPlaces: MutableList<NavigationNearbyPlaceBean> = mutableListOf<NavigationNearbyPlaceBean>()
    /**
     * Filled in onCreate in step with nearbyPlaces, so each English keyword sits at the same index
     * as its category entry.
     */
    private var nearbyPlaceKeywords: MutableList<String> = mutableListOf<String>()
    /**
     * Place-type strings given to the sheet's NearbyPlacesAdapter. Their order differs from
     * nearbyPlaces: subway and bus come before gas station here.
     */
    private val nearbyPlaceTypes =
        arrayOf(
            "restaurant", "hospital", "church", "lodging", "subway_station", "bus_station", "gas_station",
            "bank"
        )

    /**
     * Recognized speech is treated as a typed destination and goes through the same ad gating and
     * Google Maps handoff.
     */
    override fun onSpeechResult(newSpeech: String) {
        navigateToAddress(newSpeech)
    }

    /**
     * Supplies the layout's MapView to BaseLocationActivity.
     */
    override fun getMapView(): MapView {
            return binding.mvGoogleMap
        }

    override fun goToMyLocation() {
        super.goToMyLocation()
        // Following mode and its icon turn on only once myLocation has a value.
        if (myLocation != null) {
            isFollowingMyLocation = true
            binding.ivNavigationMyLocation.setImageResource(R.drawable.ic_navigation_click_location)
        }
    }

    /**
     * Empty input shows a toast and does nothing more. Otherwise, when BillingRepository is not
     * ready and interstitialCount is even, the interstitial is shown and navigation starts 1.5 s
     * after it closes. In every other case Google Maps opens right away. Both paths increment the
     * counter, so ads alternate with direct launches.
     */
    fun navigateToAddress(address: String?) {
        if (address.isNullOrEmpty()) {
            Toast.makeText(
                getApplicationContext(),
                getString(R.string.enter_destination_first), Toast.LENGTH_SHORT
            ).show()
        }
        // A second check is kept apart from the toast so the method returns; it also smart-casts
        // address to non-null for the code below.
        if (address.isNullOrEmpty()) {
            return
        }
        if (!BillingRepository.getInstance().isReady()
            && interstitialCount % 2 == 0
        ) {
            // The counter is incremented before the ad is shown, so the next request already takes
            // the direct path.
            interstitialCount++
            InterstitialAdManager.getInstance().showForPlacement(
                getActivity(), "Inter_Navigation",
                object : AdCallback {
                    // Runs whether or not an ad was actually shown. Posting on a view delays the
                    // launch by 1500 ms on the main thread, and DelayedSearchRunnable receives the
                    // address captured here.
                    override fun onAdClosed(adShown: Boolean) {
                        binding.ivNavigationMyLocation.postDelayed(
                            DelayedSearchRunnable(this@NavigationActivity, address),
                            1500
                        )
                    }
                })
            return
        }

        openGoogleMapsNavigation(address)
        interstitialCount++
    }

    override fun onLocationPermissionGranted() {
    }

    /**
     * A disabled search field is the state this undoes. It re-enables and empties the field, drops
     * searchLocation and the marker, and hides the sheet. It returns true only when it acted, and
     * both back handlers stop there in that case. setBottomSheetVisible returns at once when
     * markerLatLng is null, so the sheet is hidden only while a marker position is still set.
     */
    fun cancelSearch(): Boolean {
        if (!binding.etNavigationSearchLocation.isEnabled) {
            binding.etNavigationSearchLocation.isEnabled = true
            binding.etNavigationSearchLocation.setText("")
            searchLocation = null
            if (searchMarker != null) {
                searchMarker!!.remove()
            }
            setBottomSheetVisible(false)
            return true
        }
        return false
    }

    /**
     * The layout params are changed in place and then set back, which requests a new layout. The
     * value is in pixels; setBottomSheetVisible(false) passes 13dp converted with dp2px.
     */
    fun setMyLocationButtonMargin(marginBottom: Int) {
        val params =
            binding.ivNavigationMyLocation.getLayoutParams() as ConstraintLayout.LayoutParams
        params.bottomMargin = marginBottom
        binding.ivNavigationMyLocation.setLayoutParams(params)
    }

    /**
     * Scans AppDataHelper's saved places in a linear loop and matches only when both coordinates
     * are exactly equal as doubles. It returns on the first match and returns false for an empty
     * list.
     */
    fun isPlaceSaved(lat: Double, lng: Double): Boolean {
        val savedPlaces = AppDataHelper.getSavedPlaces()
        for (i in savedPlaces.indices) {
            val savedPlace: LocationBean = savedPlaces.get(i)
            if (savedPlace.latitude == lat && savedPlace.longitude == lng) {
                return true
            }
        }
        return false
    }

    /**
     * When BillingRepository is ready, the whole ad area is hidden. Otherwise an adaptive banner
     * is requested for "Adaptive_Navigation". A successful load hides the native ad view and shows
     * the banner container, and a failed load changes nothing.
     */
    fun loadBannerAd() {
        if (BillingRepository.getInstance().isReady()) {
            binding.rlNavigationAdsRoot.visibility = View.GONE
        } else {
            binding.rlNavigationAdsRoot.visibility = View.VISIBLE
            AdHelper.showBannerAd(
                this, binding.rlNavigationAdsBanner, "Adaptive_Navigation",
                object : AdListenerAdapter() {
                    override fun onAdFailedToLoad(error: AdLoadError?) {}

                    override fun onAdLoaded(ad: AdLoadResult<AdView?>) {
                        binding.adsNavigation.unifiedNativeAdViewAd.visibility = View.GONE
                        binding.rlNavigationAdsBanner.visibility = View.VISIBLE
                    }
                })
        }
    }
    /**
     * Does nothing until both the map and a target exist. It animates at zoom 3, a wide view,
     * unlike the zoom 16 used for a selected place.
     */
    fun moveCameraToTarget() {
        val target = pendingCameraTarget
        if (map != null && target != null) {
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 3f))
        }
    }
    /**
     * Callers must have set searchLocation; the !! throws otherwise. The camera jumps without
     * animation at zoom 16, and a tap on the bottom sheet calls this method.
     */
    fun moveCameraToSearchLocation() {
        val target = LatLng(searchLocation!!.lat, searchLocation!!.lon)
        if (map != null) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
        }
    }

    /**
     * The Maps package is looked up in the list of installed package names. If it is found, the
     * address is launched as a google.navigation query with request code 100. If not, the store
     * page is opened when ScreenUtils also reports the app missing, and an install toast follows.
     * Any exception ends in the failure toast and a stack trace.
     */
    fun openGoogleMapsNavigation(address: String?) {
        if (address == null || address.isEmpty()) return
        try {
            // The package list is used only to collect package names for the contains check below.
            val packages = packageManager.getInstalledPackages(0)
            val appList = ArrayList<String?>()
            if (packages != null) {
                for (i in packages.indices) {
                    appList.add(packages.get(i).packageName)
                }
            }

            if (appList.contains("com.google.android.apps.maps")) {
                val mapUrl = "google.navigation:q=" + address
                val uri = Uri.parse(mapUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                // Request code 100 is matched in onActivityResult, which sets this activity's
                // result to 2.
                startActivityForResult(intent, 100)
            } else {
                if (!ScreenUtils.isAppInstalled(this, "com.google.android.apps.maps")) {
                    ScreenUtils.openAppStore(this, "com.google.android.apps.maps")
                }
                Toast.makeText(
                    getApplicationContext(),
                    R.string.please_install_google_map,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                getApplicationContext(),
                R.string.failed_to_open_google_maps,
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the rename dialog was never created.
     */
    override fun dismissSaveDialog() {
        if (savePlaceDialog != null) {
            savePlaceDialog!!.helper.dismiss()
        }
    }

    /**
     * Restores the idle search screen. markerLatLng is cleared last because
     * setBottomSheetVisible(false), called at the top, returns early without it, and then the
     * sheet would stay up and the button margin would not be reset.
     */
    fun resetSearchUi() {
        setBottomSheetVisible(false)
        binding.llNavigationTopRv.visibility = View.VISIBLE
        binding.ivNavigationClearInput.visibility = View.GONE
        if (CoordinateFormatter.isVoiceInputAvailable(this)) {
            binding.ivNavigationSound.visibility = View.VISIBLE
        }
        (binding.ivNavigationSheetSave.setImageResource(R.drawable.ic_navigation_save))
        (binding.etNavigationSearchLocation.setText(""))
        (binding.etNavigationSearchLocation.setTextColor(resources.getColor(R.color.black_3334)))
        (binding.tvNavigationSearchLocationName.setText(""))
        (binding.llNavigationRightFunction.setAlpha(1f))
        (binding.ivNavigationMyLocation.setAlpha(1f))
        markerLatLng = null
    }

    /**
     * Returns early in both directions when markerLatLng is null. Showing the sheet swaps it in
     * for the nearby row, fills the name and writes the distance from myLocation, or writes
     * formatted coordinates when myLocation is unknown. Hiding the sheet moves the my-location
     * button back to a 13dp bottom margin.
     */
    fun setBottomSheetVisible(visible: Boolean) {
        val location = markerLatLng ?: return
        if (visible) {
            (binding.clBottomSheetRoot.setVisibility(View.VISIBLE))
            (binding.llNavigationTopRv.setVisibility(View.GONE))
            binding.tvNavigationSearchLocationName.setText(searchLocation?.display_name)
            // ClBottomSheetPostRunnable is queued on the sheet view, so it runs in a later
            // main-thread message and not inline.
            binding.clBottomSheet.post(ClBottomSheetPostRunnable(this))
            // distanceBetween writes the distance in meters to index 0. A one-element array asks
            // only for the distance, without bearings.
            val results = FloatArray(1)
            myLocation?.let { start ->
                Location.distanceBetween(
                    start.latitude,
                    start.longitude,
                    location.latitude,
                    location.longitude,
                    results
                )
                // Meters become kilometers with at most one decimal and no trailing zero. Example:
                // 12345 m gives "12.3", 2000 m gives "2", and the distance_desc string is appended
                // after a space.
                val distance = DecimalFormat("#.#").format(
                    results[0] / 1000.0
                ) + " " + getString(R.string.distance_desc)
                binding.tvNavigationSheetDistance.setText(distance)
            } ?: run {
                binding.tvNavigationSheetDistance.setText(
                    CoordinateFormatter.formatLatLng(location.latitude, location.longitude)
                )
            }
        } else {
            (binding.clBottomSheetRoot.setVisibility(View.GONE))
            setMyLocationButtonMargin(ScreenUtils.dp2px(13f))
        }
    }

    /**
     * Does nothing when the delete dialog was never created.
     */
    override fun dismissDeleteDialog() {
        if (deleteConfirmDialog != null) {
            deleteConfirmDialog!!.helper.dismiss()
        }
    }

    /**
     * Completes the delete started from the sheet's save button. It needs markerLatLng set (!!),
     * removes the saved entry at those exact coordinates and switches the icon back to the unsaved
     * state.
     */
    override fun onDeletePositiveClick() {
        if (deleteConfirmDialog != null) {
            deleteConfirmDialog!!.helper.dismiss()
        }
        val location = markerLatLng!!
        AppDataHelper.removeSavedPlace(location.latitude, location.longitude)
        binding.ivNavigationSheetSave.setImageResource(R.drawable.ic_navigation_save)
    }

    override fun onMapStyleSelected(type: Int) {
        // Other types are passed to the map as given; STYLE_AUTOMATIC selects the normal map type.
        if (type == MapStylePopup.STYLE_AUTOMATIC) {
            isNormalMapType = true
            map?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        } else {
            isNormalMapType = false
            map?.setMapType(type)
        }
    }

    /**
     * Passes the tapped category's display name to openGoogleMaps.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openGoogleMaps(nearbyPlaces.get(position).nearbyPlaceName)
    }

    /**
     * Handles three request codes. 0x1001 with result 8193 carries a search result to select.
     * 0x2005 re-checks fine location permission. 100 is the Google Maps launch from
     * openGoogleMapsNavigation, after which this activity's result becomes 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x1001 && resultCode == 8193) {
            val extras = if (data != null) data.getExtras() else null
            if (extras != null) {
                // The extra is cast as nullable, so a missing "searchLocationBean" skips the
                // selection block instead of failing.
                val bean: SearchLocationBean? = extras.getSerializable("searchLocationBean") as SearchLocationBean?
                if (bean != null) {
                    searchLocation = bean
                    val target = LatLng(bean.lat, bean.lon)
                    // markerLatLng must be set before setBottomSheetVisible(true) below, since
                    // that method returns early without it.
                    markerLatLng = target
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
                    map?.let {
                        val smallMarker =
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_select_location)
                        // The selection icon is stored through setCurrentIcon and read back for
                        // the marker; onMapReady stores the current-location icon the same way.
                        setCurrentIcon(smallMarker)
                        // The previous result's marker is removed so that only one selection
                        // marker is on the map.
                        if (searchMarker != null) {
                            searchMarker!!.remove()
                        }
                        searchMarker = it.addMarker(
                            MarkerOptions()
                                .position(target)
                                .icon(getCurrentIcon()).anchor(0.5f, 0.5f)
                        )
                        setBottomSheetVisible(true)
                        // The save icon shows whether these exact coordinates are already saved,
                        // so the save button then leads to delete confirmation.
                        if (searchLocation?.let { isPlaceSaved(it.lat, searchLocation!!.lon) } == true)
                            binding.ivNavigationSheetSave.setImageResource(R.drawable.ic_navigation_sheet_saved)
                        else
                            binding.ivNavigationSheetSave.setImageResource(R.drawable.ic_navigation_save)
                    }
                }
            }

            val searchContentEmpty = if (data != null) data.getExtras()
                ?.getBoolean("searchContentEmpty") == true
            else false
            val searchLocationContent = if (data != null) data.getExtras()
                ?.getString("searchContent")
            else null
            val searchContentText = if (searchLocationContent.isNullOrEmpty()) binding.tvNavigationSearchLocationName.getText()
                .toString() else searchLocationContent
            if (searchContentText.isNullOrEmpty()) {
                binding.etNavigationSearchLocation.setText("")
                if (CoordinateFormatter.isVoiceInputAvailable(this)) {
                    binding.ivNavigationSound.visibility = View.VISIBLE
                }
                binding.ivNavigationClearInput.visibility = View.INVISIBLE
            } else {
                binding.etNavigationSearchLocation.setText(searchContentText)
                binding.llNavigationTopRv.visibility = View.GONE
                binding.ivNavigationSound.visibility = View.INVISIBLE
                binding.ivNavigationClearInput.visibility = View.VISIBLE
                binding.ivNavigationSound.visibility = View.INVISIBLE
            }
            // Logged, and the banner is attempted, for every 0x1001/8193 result, even one without
            // a bean.
            Analytics.logEvent("navigation_selected_page_display")
            loadBannerAd()
        }
        // Moves to the user's location only if the permission is granted by the time this result
        // arrives.
        if (requestCode == 0x2005) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                goToMyLocation()
            }
        } else if (requestCode == 100) {
            setResult(2)
        }
    }

    /**
     * Order matters: cancelSearch wins first. With no selection, the screen closes at once within
     * 15000 ms of startTime; later, it closes only after the "Inter_Navigation" interstitial
     * closes. With a selection, back clears it and stays on the screen. Example: 10 s elapsed
     * gives a plain back, 20 s shows the ad first.
     */
    override fun onBackPressed() {
        if (cancelSearch()) {
            return
        }
        if (searchLocation == null) {
            if (System.currentTimeMillis() - startTime <= 15000) {
                super.onBackPressed()
                return
            }
            AdHelper.showInterstitialAd(
                this, "Inter_Navigation",
                object : AdCallback {
                    override fun onAdClosed(adShown: Boolean) {
                        finish()
                    }
                })
            return
        }
        searchLocation = null
        resetSearchUi()
        Analytics.logEvent("navigation_selected_page_click", "back")
    }

    /**
     * Dispatches every button registered in onCreate by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_navigation_voice -> {
                Analytics.logEvent("navigation_page_click", "voice_button")
                startVoiceSearch()
            }

            R.id.iv_navigation_sound -> {
                startVoiceSearch()
                Analytics.logEvent("navigation_page_click", "voice_icon")
            }

            // Follows the same steps as onBackPressed but calls finish directly and uses the
            // "Inter_NavigationBack" placement.
            R.id.iv_navigation_back -> {
                if (cancelSearch()) {
                    return
                }
                if (searchLocation == null) {
                    if (System.currentTimeMillis() - startTime <= 15000) {
                        finish()
                        return
                    }
                    AdHelper.showInterstitialAd(
                        this, "Inter_NavigationBack",
                        object : AdCallback {
                            override fun onAdClosed(adShown: Boolean) {
                                finish()
                            }
                        })
                    return
                }
                searchLocation = null
                resetSearchUi()
                Analytics.logEvent("navigation_selected_page_click", "back")
            }

            R.id.iv_navigation_my_location -> {
                // When not following, this goes through the permission check, which can turn
                // following back on. When following, it turns following off and moves the camera
                // to myLocation at zoom 16, if that is set.
                if (!isFollowingMyLocation) {
                    checkLocationPermission(true)
                } else {
                    (binding.ivNavigationMyLocation.setImageResource(R.drawable.ic_navigation_my_location))
                    isFollowingMyLocation = false
                    myLocation?.let { location ->
                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
                    }
                }
                if (searchLocation == null) {
                    Analytics.logEvent("navigation_page_click", "icon_my_location")
                } else {
                    Analytics.logEvent("navigation_selected_page_click", "icon_my_location")
                }
            }

            // Opens MultiStopsActivity with PlacePoint parcelables under "start point" and "end
            // point". The end comes from markerLatLng and the sheet's name. The start is added
            // only when myLocation is known, and both are left out when no marker is set.
            R.id.iv_navigation_route -> {
                val intent = Intent(getActivity(), MultiStopsActivity::class.java)
                val bundle = Bundle()
                markerLatLng?.let { endPoint ->
                    myLocation?.let { startPoint ->
                        bundle.putParcelable(
                            "start point",
                            PlacePoint(getString(R.string.my_location), startPoint.latitude, startPoint.longitude)
                        )
                    }
                    bundle.putParcelable(
                        "end point",
                        PlacePoint(
                            binding.tvNavigationSearchLocationName.getText().toString(),
                            endPoint.latitude,
                            endPoint.longitude
                        )
                    )
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // The popup is created once and reused; the listener is attached after each show.
            R.id.iv_navigation_style -> {
                if (mapStylePopup == null) {
                    mapStylePopup = MapStylePopup(this)
                }
                mapStylePopup!!.helper.show()
                mapStylePopup!!.setListener(this)
            }

            // Before building the camera, myLocation falls back to (0,0) and markerLatLng falls
            // back to myLocation, so the target is never null. 3D tilts to 67.5 degrees and flat
            // uses the Builder's default tilt of 0. Both keep the current zoom and reset the
            // bearing to 0, and map!! requires the map to be ready.
            R.id.iv_navigation_3D -> {
                is3DEnabled = !is3DEnabled
                if (myLocation == null) {
                    myLocation = LatLng(0.0, 0.0)
                }
                if (markerLatLng == null) {
                    markerLatLng = myLocation
                }
                if (is3DEnabled) {
                    binding.ivNavigation3D.setImageResource(R.drawable.ic_navigation_2d)
                    val tiltCameraPosition = CameraPosition.Builder()
                        .target(markerLatLng!!)
                        .tilt(67.5f)
                        .zoom(map!!.getCameraPosition().zoom)
                        .bearing(0f)
                        .build()
                    map?.animateCamera(CameraUpdateFactory.newCameraPosition(tiltCameraPosition))
                } else {
                    binding.ivNavigation3D.setImageResource(R.drawable.ic_navigation_3d)
                    val defaultCameraPosition = CameraPosition.Builder()
                        .target(markerLatLng!!)
                        .zoom(map!!.getCameraPosition().zoom)
                        .bearing(0f)
                        .build()
                    map?.animateCamera(CameraUpdateFactory.newCameraPosition(defaultCameraPosition))
                }

                map?.setBuildingsEnabled(is3DEnabled)
            }

            // The map's own traffic flag is toggled, then read back to pick the icon. With no map
            // the check is false and the off icon is shown.
            R.id.iv_navigation_traffic -> {
                map?.let { it.isTrafficEnabled = !it.isTrafficEnabled }
                if (map?.isTrafficEnabled == true) binding.ivNavigationTraffic.setImageResource(R.drawable.ic_navigation_traffic_on)
                else binding.ivNavigationTraffic.setImageResource(R.drawable.ic_navigation_traffic_off)
            }

            // Needs markerLatLng (!!). An unsaved place is written on Dispatchers.IO with the
            // sheet name and current time; the icon switches at once, the rename dialog opens
            // prefilled with the name, and a map snapshot goes to SnapshotCallback. A place
            // already saved opens the delete confirmation, which onDeletePositiveClick completes.
            R.id.iv_navigation_sheet_save -> {
                val location = markerLatLng
                if (!isPlaceSaved(location!!.latitude, location.longitude)) {
                    val savedLocation = LocationBean()
                    savedLocation.latitude = location.latitude
                    savedLocation.longitude = location.longitude
                    savedLocation.savedPlace = binding.tvNavigationSearchLocationName.getText().toString()
                    savedLocation.savedTime = System.currentTimeMillis()
                    MainScope().launch(Dispatchers.IO) {
                        savePlace(savedLocation)
                    }
                    (binding.ivNavigationSheetSave.setImageResource(R.drawable.ic_navigation_sheet_saved))
                    if (savePlaceDialog == null) {
                        savePlaceDialog = RenameDialog(this, this)
                    }
                    savePlaceDialog?.setInputText((binding.tvNavigationSearchLocationName.getText().toString()))
                    savePlaceDialog?.helper?.show()
                    map?.snapshot(SnapshotCallback(this))
                } else {
                    if (deleteConfirmDialog == null) {
                        deleteConfirmDialog = DeleteConfirmDialog(this, this)
                    }
                    deleteConfirmDialog?.helper?.show()
                }
            }

            // Copies the place name unless it is empty or equals the "unknown" string; otherwise
            // it copies "lat,lng" built from the doubles' toString, for example "48.8566,2.3522".
            R.id.iv_navigation_sheet_copy -> {
                if ((binding.tvNavigationSearchLocationName.getText().toString()).isNotEmpty() && (binding.tvNavigationSearchLocationName.getText() != getString(R.string.unknown))) ScreenUtils.copyToClipboard(
                    this,
                    binding.tvNavigationSearchLocationName.getText().toString()
                )
                else {
                    ScreenUtils.copyToClipboard(
                        this,
                        markerLatLng?.latitude.toString() + "," + markerLatLng?.longitude.toString()
                    )
                }
                ToastUtils.showToast(getString(R.string.copy_success))
                Analytics.logEvent("navigation_selected_page_click", "copy")
            }

            // Uses the same name-or-coordinates choice as copy and sends it as plain text through
            // a chooser titled with the app name.
            R.id.iv_navigation_sheet_share, R.id.tv_navigation_sheet_share -> {
                var shareContent: String = binding.tvNavigationSearchLocationName.getText().toString()
                if (shareContent.isEmpty() || (binding.tvNavigationSearchLocationName.getText() == getString(R.string.unknown))) shareContent =
                    markerLatLng?.latitude.toString() + "," + markerLatLng?.longitude.toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, shareContent)
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
            }

            // Logs the nearby page as displayed from this screen before opening it, then logs the
            // click.
            R.id.ll_navigation_sheet_more -> {
                Analytics.logEvent("nearby_places_page_display", "navigation_selected_page")
                openActivity(NearbyActivity::class.java)
                Analytics.logEvent("navigation_selected_page_click", "nearby_more")
            }

            // Only resets the text field and its icons; the selected place, marker and sheet stay
            // as they are.
            R.id.iv_navigation_clear_input -> {
                binding.etNavigationSearchLocation.setText("")
                binding.etNavigationSearchLocation.setTextColor(resources.getColor(R.color.black_3334))
                binding.ivNavigationClearInput.visibility = View.GONE
                if (CoordinateFormatter.isVoiceInputAvailable(this)) {
                    binding.ivNavigationSound.visibility = View.VISIBLE
                }
            }

            // Tapping the sheet body recenters on the selected result at zoom 16.
            R.id.cl_bottom_sheet -> moveCameraToSearchLocation()

            // Both "go there" buttons send the trimmed search field text through navigateToAddress
            // and differ only in their analytics event.
            R.id.tv_navigation_sheet_go_there -> {
                Analytics.logEvent("navigation_selected_page_click", "go_there")
                navigateToAddress(binding.etNavigationSearchLocation.getText().toString().trim())
            }

            R.id.mb_go_there -> {
                Analytics.logEvent("navigation_page_click", "go_there")
                navigateToAddress(binding.etNavigationSearchLocation.getText().toString().trim())
            }
        }
    }

    /**
     * Setup order: content view and transparent system bars, the nearby list with its footer, the
     * bottom sheet callback and nearby adapter, voice icons by availability, the search IME
     * action, the category entries, click and text listeners, then the native ad, the banner
     * decision and the location check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // Makes the status and navigation bars transparent and uses dark status bar icons; init
        // applies these settings.
        val statusBarHelper = ImmersionBar.with(this)
        statusBarHelper.transparentStatusBar()
        statusBarHelper.transparentNavigationBar()
        statusBarHelper.statusBarDarkFont(true, 0.2f)
        statusBarHelper.init()
        nearbyAdapter = NavigationNearbyAdapter(nearbyPlaces)
        binding.rvNavigationSearchLocation.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.rvNavigationSearchLocation.setAdapter(nearbyAdapter)
        val footerView =
            LayoutInflater.from(this).inflate(R.layout.layout_navigation_nearby_place_foot, null)
        // attach the list footer
        nearbyAdapter.addFooterView(
            footerView,
            -1,
            0
        )
        // The sheet's drag and state changes go to NavigationBottomSheetCallback, which is given
        // this activity.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clBottomSheet)
        bottomSheetBehavior?.addBottomSheetCallback(NavigationBottomSheetCallback(this))
        nearbyAdapter.setOnItemClickListener(this)
        binding.rvNavigationSheetNearby.setAdapter(
            NearbyPlacesAdapter(
                nearbyPlaceTypes, NearbyPlaceListener(this),
                ScreenUtils.dp2px(34f), Color.parseColor("#FF333434"), false
            )
        )
        if (CoordinateFormatter.isVoiceInputAvailable(this)) {
            binding.ivNavigationSound.visibility = View.VISIBLE
            binding.ivNavigationVoice.visibility = View.VISIBLE
        } else {
            binding.ivNavigationSound.visibility = View.INVISIBLE
            binding.ivNavigationVoice.visibility = View.INVISIBLE
        }
        // The keyboard shows a search action, which SearchEditorActionListener receives.
        binding.etNavigationSearchLocation.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // Categories are appended in a fixed order after the adapter is attached, which is why
        // notifyDataSetChanged runs once they are all added.
        nearbyPlaces.add(
            NavigationNearbyPlaceBean(
                getString(R.string.restaurants),
                R.drawable.ic_navigation_restaurant
            )
        )
        nearbyPlaceKeywords.add("Restaurants")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(getString(R.string.hospitals), R.drawable.ic_navigation_hospitals)
        )
        nearbyPlaceKeywords.add("Hospitals")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(getString(R.string.church), R.drawable.ic_navigation_church)
        )
        nearbyPlaceKeywords.add("Churches")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(getString(R.string.hotels), R.drawable.ic_navigation_hotels)
        )
        nearbyPlaceKeywords.add("Hotels")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(
                getString(R.string.gas_station),
                R.drawable.ic_navigation_gas_stations
            )
        )
        nearbyPlaceKeywords.add("Gas Stations")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(getString(R.string.subway), R.drawable.ic_navigation_subway)
        )
        nearbyPlaceKeywords.add("Subway Stations")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(
                getString(R.string.bus_station),
                R.drawable.ic_navigation_bus_stations
            )
        )
        nearbyPlaceKeywords.add("Bus Station")

        nearbyPlaces.add(
            NavigationNearbyPlaceBean(getString(R.string.bank), R.drawable.ic_navigation_bank)
        )
        nearbyPlaceKeywords.add("Bank")

        nearbyAdapter.notifyDataSetChanged()
        binding.ivNavigationMyLocation.setOnClickListener(this)
        binding.ivNavigationRoute.setOnClickListener(this)
        binding.ivNavigationStyle.setOnClickListener(this)
        binding.ivNavigation3D.setOnClickListener(this)
        binding.ivNavigationTraffic.setOnClickListener(this)
        binding.ivNavigationBack.setOnClickListener(this)
        binding.ivNavigationSheetSave.setOnClickListener(this)
        binding.ivNavigationSheetCopy.setOnClickListener(this)
        binding.ivNavigationSheetShare.setOnClickListener(this)
        binding.tvNavigationSheetGoThere.setOnClickListener(this)
        binding.llNavigationSheetMore.setOnClickListener(this)
        binding.ivNavigationClearInput.setOnClickListener(this)
        binding.tvNavigationSheetGoThere.setOnClickListener(this)
        binding.ivNavigationSound.setOnClickListener(this)
        binding.ivNavigationVoice.setOnClickListener(this)
        binding.tvNavigationSheetShare.setOnClickListener(this)
        binding.mbGoThere.setOnClickListener(this)
        binding.clBottomSheet.setOnClickListener(this)
        binding.etNavigationSearchLocation.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.etNavigationSearchLocation.addTextChangedListener(SearchTextWatcher(this))
        showNativeAd(
            binding.adsNavigation.tvTitleAd,
            binding.adsNavigation.tvDescribeAd,
            binding.adsNavigation.ivImageAd,
            binding.adsNavigation.btnAd,
            binding.adsNavigation.unifiedNativeAdViewAd
        )
        // The ad count is read on Dispatchers.IO and the decision runs back on the main thread.
        // When BillingRepository is ready the ad area is hidden; otherwise the banner loads only
        // when the count is at least 2, so a count of 1 shows none from here.
        lifecycleScope.launch {
            val count = async(Dispatchers.IO) {
                navigationAdsCount()
            }.await()
            if (BillingRepository.getInstance().isReady()) {
                binding.rlNavigationAdsRoot.visibility = View.GONE
            } else {
                if (count >= 2) {
                    loadBannerAd()//加载Banner广告
                }
            }
        }
        Analytics.logEvent("navigation_page_display")
        // recordCountryLatLngIfNeed is launched only when fine location permission is not granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            lifecycleScope.launch {
                recordCountryLatLngIfNeed()
            }
        }
    }

    /**
     * The marker icon is set before goToMyLocation, and the camera and click listeners are
     * installed after it. moveCameraToTarget runs last, so a pending target's zoom-3 animation
     * starts after the my-location move.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        val smallMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_current_location)
        setCurrentIcon(smallMarker)
        goToMyLocation()
        map?.setOnCameraChangeListener(CameraChangeListener(this))
        map?.setOnMapClickListener(MapClickListener(this))
        moveCameraToTarget()
    }

    /**
     * Confirms the rename dialog opened by the save button. It looks up the saved entry at
     * markerLatLng's exact coordinates (!!), stores the typed name as savedName and writes it back
     * through AppDataHelper.
     */
    override fun onPositiveClick(inputText: String) {
        val location = markerLatLng
        val bean = AppDataHelper.findSavedPlace(location!!.latitude, location.longitude)
        bean.savedName = inputText
        AppDataHelper.updateSavedPlace(bean)
        if (savePlaceDialog != null) {
            savePlaceDialog!!.helper.dismiss()
        }
    }
    /**
     * Gives BaseLocationActivity the root view of the ad area, the same one loadBannerAd shows or
     * hides.
     */
    override fun getBannerContainer(): ViewGroup {
        return binding.rlNavigationAdsRoot
    }
}
