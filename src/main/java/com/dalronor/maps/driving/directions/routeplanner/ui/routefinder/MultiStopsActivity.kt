/*
 * Runs a route planner screen where the user picks a start, an optional end and any number of
 * intermediate stops, then either hands the ordered points to external directions or draws a route
 * on a map. Places arrive from SearchLocationActivity results, voice input, the launching intent
 * or the device location, and they are kept in startPoint, endPoint and addPoints. Point changes
 * go through buildRoute, which starts saveMapRoute on an IO coroutine. Route results come back
 * through onSuccess or onError. onSuccess draws the first route's polyline, the start and end
 * markers and a distance/duration bubble. onSuccess blocks on mapLock until onMapReady has created
 * the icons and bluePolylineOp, so onMapReady must run before any route is drawn.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dalronor.maps.driving.directions.routeplanner.ActionRunnable
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.AddPointRemoveCallback
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLoadResult
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.LeavePageRunnable
import com.dalronor.maps.driving.directions.routeplanner.NoOpLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.EmptyLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.LocationReceiver
import com.dalronor.maps.driving.directions.routeplanner.MapActivityCallbacks
import com.dalronor.maps.driving.directions.routeplanner.MultiStopsBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.MultiStopsItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.PermissionHelper
import com.dalronor.maps.driving.directions.routeplanner.PlaceNameCallback
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.StartTouchListener
import com.dalronor.maps.driving.directions.routeplanner.EndTouchListener
import com.dalronor.maps.driving.directions.routeplanner.MultiStopsHistoryClickListener
import com.dalronor.maps.driving.directions.routeplanner.isVisible
import com.dalronor.maps.driving.directions.routeplanner.setOnClick
import com.dalronor.maps.driving.directions.routeplanner.setVisible
import com.dalronor.maps.driving.directions.routeplanner.ad.AdUtil
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.LoadingDialog
import com.dalronor.maps.driving.directions.routeplanner.MultiRouteDao
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.base.BaseMapActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityMultiStopsBinding
import com.dalronor.maps.driving.directions.routeplanner.databinding.RouteBubbleBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.AddPointVO
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.db.entity.NavigationBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.NamePlaceDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.UniversalDialog
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Route results are received through the GeocodeCallback methods onSuccess and onError below.
 */
class MultiStopsActivity : BaseMapActivity(), MapActivityCallbacks.GeocodeCallback {
    /**
     * The recognised speech becomes the search text. isVoiceForStart is set by whichever mic icon
     * was tapped, and it picks requestStart or requestEnd, so onActivityResult writes the chosen
     * place into the matching field.
     */
    override fun onSpeechResult(newSpeech: String) {
        val intent = Intent(getActivity(), SearchLocationActivity::class.java)
        intent.putExtra("searchContent", newSpeech)
        val code: Int =
            if (isVoiceForStart) {
                this.requestStart
            } else {
                this.requestEnd
            }
        startActivityForResult(intent, code)
    }

    /**
     * Both icons are lateinit and are only assigned in onMapReady. Any read before that throws,
     * which is why onSuccess waits on mapLock before building markers.
     */
    private lateinit var startIcon: BitmapDescriptor
    private lateinit var endIcon: BitmapDescriptor
    /**
     * Holds the geometry of the route currently shown. The drawn polyline, the start, end and
     * middle markers and fitCameraToRoute all read its points list, so replacing those points is
     * what changes the route everywhere.
     */
    private lateinit var bluePolylineOp: PolylineOptions
    /**
     * The polyline and the three markers are kept so that each new result can remove the previous
     * ones before adding fresh ones, instead of stacking them on the map.
     */
    private var polyline: Polyline? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var midMarker: Marker? = null
    /**
     * Inflated again on every successful route, then measured and drawn into a bitmap for
     * midMarker.
     */
    private lateinit var routeBubbleBinding: RouteBubbleBinding
    var multiRouteEntity: MultiRouteEntity? = null
    /**
     * Written from an IO coroutine in onMapReady and read in onSuccess, so it is volatile to make
     * the write visible across threads.
     */
    @Volatile
    private var mapReady = false

    /**
     * Inflated on first access, which happens in onCreate's setContentView. NONE mode does no
     * locking, so the first access has to come from a single thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityMultiStopsBinding.inflate(layoutInflater) }
    val binding: ActivityMultiStopsBinding
        get() = bindingLazy.value

    /**
     * The logged event name depends on whether the map group is showing. The search opens with an
     * empty query, and its result comes back under requestStart.
     */
    fun openStartSearch() {
        if (binding.groupMapRoute.isVisible()) {
            Analytics.logEvent("route_finder_map_page_click", "start_location")
        } else {
            Analytics.logEvent("route_finder_page_click", "start_location")
        }

        val intent = Intent(getActivity(), SearchLocationActivity::class.java)
        intent.putExtra("searchContentEmpty", true)
        startActivityForResult(intent, this.requestStart)
    }

    /**
     * Its parity picks what the next ivMyLocation tap does: even counts centre on the user, odd
     * counts fit the route.
     */
    private var clickCount = 0

    /**
     * Makes the permission dialog appear at most once for each activity instance, even though
     * requestLocationPermission can run many times.
     */
    private var permissionDialogShown = false
    /**
     * Holds the last coroutine started by buildRoute, so that a new build can cancel it first.
     */
    private var routeJob: Job? = null
    /**
     * Set by any change to start, end or stops. When it is true, onBackPressed asks for
     * confirmation before leaving the list view.
     */
    var isEdited = false
    /**
     * True when both start and end came preset, from the intent or from result code 123. In that
     * case, back from the map view finishes the activity instead of returning to the list.
     */
    var hasPresetPoints = false
    /**
     * Intermediate stops in display order, which drag reordering can change. Entries that are not
     * isSet are skipped when routes are built or opened.
     */
    val addPoints = ArrayList<AddPointVO>()
    internal lateinit var addPointAdapter: AddPointAdapter
    /**
     * Must point at the stop being edited before the requestAddStop search returns. If it is null,
     * the result is dropped.
     */
    var currentAddPoint: AddPointVO? = null

    var startPoint: PlacePoint? = null
    var endPoint: PlacePoint? = null
    private val routeDaoLazy = lazy(LazyThreadSafetyMode.NONE) {
        AppDatabase.getDatabase(this).multiRouteDao()
    }
    val routeDao: MultiRouteDao
        get() = routeDaoLazy.value

    /**
     * These three request codes tell onActivityResult which field a SearchLocationActivity result
     * should fill: a stop, the start or the end.
     */
    val requestAddStop = 228
    private val requestStart = 229
    val requestEnd = 230

    private var isVoiceForStart = false
    /**
     * Holds one of "driving", "walking" or "cycling", set by the mode icons. It passes through
     * CoordinateFormatter.getGoogleTravelMode before reaching openDirections.
     */
    var travelMode = "driving"


    /**
     * Shared by the success and failure paths, each of which dismisses it.
     */
    private val loadingDialogLazy = lazy { LoadingDialog(this) }
    val loadingDialog: LoadingDialog
        get() = loadingDialogLazy.value

    /**
     * Monitor that onSuccess waits on and onMapReady notifies, so that route drawing waits until
     * the map objects exist.
     */
    val mapLock = Object()

    private var createTimeMillis = System.currentTimeMillis()

    /**
     * Wires every click handler. It reads any preset points from the intent and either builds a
     * route at once or asks for location so the start can be filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        createTimeMillis = System.currentTimeMillis()
        // Keeps the soft keyboard hidden when the screen opens, even though etStart and etEnd are
        // editable fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.titleBar.setLeftClickListener(MultiStopsBackClickListener(this))
        binding.titleBar.setRightClickListener(MultiStopsHistoryClickListener(this))

        // A start point is required first; without one, the prompt dialog is shown and nothing is
        // added. Otherwise the empty state switches to the stop list with one blank entry.
        binding.tvEmptyAdd.setOnClick {
            Analytics.logEvent("route_finder_page_click", "add_stops")
            if (startPoint == null) {
                showStartPointDialog(this)
                return@setOnClick
            }
            binding.groupEmpty.setVisible(false)
            binding.groupMultiStop.setVisible(true)
            // The blank stop has an empty name and coordinates 0.0, 0.0. The user fills it through
            // a requestAddStop search.
            addPoints.add(AddPointVO(PlacePoint("", 0.0, 0.0)))
            addPointAdapter.notifyDataSetChanged()
            binding.tvAdd.text = getString(R.string.add) + " (7)"
        }
        val currentLang: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales.get(0)!!
            } else {
                resources.configuration.locale!!
            }.language


        // The map arrives asynchronously in onMapReady. If the fragment is not found, getMapAsync
        // is skipped and the map objects are never created.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // If both start and end are preset, the route is built immediately. Otherwise location
        // permission is requested, so the device location can fill a missing start.
        intent?.let { data ->
            (data.getParcelableExtra<PlacePoint>("start point"))?.let { startPoint = it }
            (data.getParcelableExtra<PlacePoint>("end point"))?.let { endPoint = it }
            if (startPoint != null && endPoint != null) {

                this.binding.etStart.setText(getPlaceName(startPoint))
                this.binding.etEnd.setText(getPlaceName(endPoint))
                this.hasPresetPoints = true
                this.buildRoute()
            } else {
                this.requestLocationPermission()
            }
            // Fills the end field even when only an end point was passed in.
            endPoint?.let { this.binding.etEnd.setText(getPlaceName(it)) }
        }

        // Stop rows can be dragged through TouchHelperCallback on the same adapter. Clicks and
        // removals are routed back to this activity through the listener objects.
        this.addPointAdapter = AddPointAdapter(addPoints, MultiStopsItemClickListener(this), AddPointRemoveCallback(this))
        val callback = TouchHelperCallback(this.addPointAdapter)
        ItemTouchHelper(callback).attachToRecyclerView((this.binding.rvMultiStops))
        binding.rvMultiStops.adapter = this.addPointAdapter
        this.binding.tvAdd.setOnClick { AddStopAction(this)() }
        this.binding.tvAdd.setText(this.getString(R.string.add) + " (7)")
        // When location is reported as disabled, both mic icons are hidden, so voice search is not
        // offered.
        if (!CoordinateFormatter.isLocationEnabled(this)) {
            this.binding.ivMicStart.setVisible(false)
            this.binding.ivMicEnd.setVisible(false)
        }
        // Builds the ordered list start, set stops, end. Example: start A, stop B set, stop C
        // unset and no end gives [A, B]. Because that list has exactly two points, B is promoted
        // to the end and the stop list collapses. Directions then open for [A, B].
        this.binding.tvFindRoute.setOnClick {
            Analytics.logEvent("route_finder_page_click", "find_route")
            if (startPoint == null) {
                showStartPointDialog(this)
                return@setOnClick
            }

            val setPoints: List<AddPointVO> = addPoints.filter { it.isSet }
            // A route needs a start plus at least one more point, either an end or a set stop.
            if (endPoint == null && setPoints.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.enter_destination_hint), Toast.LENGTH_LONG).show()
                return@setOnClick
            }

            val rawPoints = setPoints.map { it.placePoint }
            val allPoints = ArrayList<PlacePoint?>(rawPoints)
            allPoints.add(0, startPoint)

            // The promotion only happens when there is no end and exactly one set stop. With two
            // or more set stops and no end, the last stop stays in the list but still acts as the
            // final point.
            endPoint?.let { allPoints.add(it) } ?: run {
                if (allPoints.size == 2) {
                    val endPlacePoint = allPoints[1]
                    this.binding.etEnd.setText(getPlaceName(endPlacePoint))
                    this.endPoint = endPlacePoint

                    addPoints.clear()
                    addPointAdapter.notifyDataSetChanged()

                    binding.tvAdd.text = getString(R.string.add) + " (8)"
                    binding.groupMultiStop.setVisible(false)
                    binding.groupEmpty.setVisible(true)
                }
            }

            val filteredPoints = allPoints.filterNotNull()

            // Saving runs on IO while directions open on the main thread, so nothing orders the
            // two.
            lifecycleScope.launch(Dispatchers.IO) {
                saveBuiltRoute(filteredPoints)
            }

            Analytics.logEvent("find_route_button_click", "" + filteredPoints.size)
            openDirections(getActivity(), filteredPoints.map { LatLng(it.latitude, it.longitude) }, CoordinateFormatter.getGoogleTravelMode(travelMode))
        }

        // Uses only the start and the end and ignores stops. It requires startPoint to be set,
        // because of the !!.
        this.binding.tvStartNavigation.setOnClick {
            val allPoints = ArrayList<PlacePoint>()
            allPoints.add(0, startPoint!!)
            this.endPoint?.let { allPoints.add(it) }

            openDirections(getActivity(), allPoints.map { LatLng(it.latitude, it.longitude) }, CoordinateFormatter.getGoogleTravelMode(travelMode))
        }

        // Each tap alternates between centring on the user and fitting the route, and it swaps the
        // icon to show what the next tap will do.
        this.binding.ivMyLocation.setOnClick {
            // odd clicks
            if (clickCount % 2 == 0) {
                Analytics.logEvent("route_finder_map_page_click", "icon_my_location")
                // Both fine and coarse location must be granted. If not, the early return also
                // skips clickCount++, so the next tap tries the my-location branch again.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestLocationPermission()
                    return@setOnClick
                }
                // If no location is known yet, the camera stays put but the icon and counter still
                // advance.
                lastLatLng?.let { location ->
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(location, 15f),
                        200,
                        null
                    )
                }

                binding.ivMyLocation.setImageResource(R.mipmap.ic_route_watch_route)
            }
            // even clicks
            else {
                Analytics.logEvent("route_finder_map_page_click", "icon_route_finder")
                fitCameraToRoute(this)

                binding.ivMyLocation.setImageResource(R.drawable.ic_navigation_my_location)
            }
            clickCount++
        }

        // Swaps start and end by building new PlacePoint copies, so a null start becomes a null
        // end and the reverse. The route is rebuilt only when the map view is showing.
        this.binding.ivSwitch.setOnClick {
            this.isEdited = true
            val temp: PlacePoint? =
                this.startPoint?.let {
                    PlacePoint(
                        it.name,
                        it.latitude,
                        it.longitude
                    )
                }
            this.startPoint = this.endPoint?.let { PlacePoint(it.name, it.latitude, it.longitude) }
            this.endPoint = temp
            this.binding.etStart.setText(this.getPlaceName(this.startPoint))
            this.binding.etEnd.setText(this.getPlaceName(this.endPoint))
            if (this.binding.groupMapRoute.isVisible()) {
                this.buildRoute()
                Analytics.logEvent("route_finder_map_page_click", "change_location")
            } else {
                Analytics.logEvent("route_finder_page_click", "change_location")
            }
        }
        this.binding.ivMicStart.setOnClick {
            if (binding.groupMapRoute.isVisible()) {
                Analytics.logEvent("route_finder_map_page_click", "voice")
            } else {
                Analytics.logEvent("route_finder_page_click", "voice")
            }
            isVoiceForStart = true
            startVoiceSearch()
        }

        this.binding.ivMicEnd.setOnClick {
            if (binding.groupMapRoute.isVisible()) {
                Analytics.logEvent("route_finder_map_page_click", "voice")
            } else {
                Analytics.logEvent("route_finder_page_click", "voice")
            }
            isVoiceForStart = false
            startVoiceSearch()
        }
        // Taps on the two text fields open place search through these listeners instead of plain
        // editing.
        this.binding.etStart.setOnTouchListener(StartTouchListener(this))
        this.binding.etEnd.setOnTouchListener(EndTouchListener(this))
        // Matches the default travelMode of "driving".
        this.binding.ivDrive.isSelected = true

        // Each mode icon selects itself, clears the other two, sets travelMode and rebuilds. The
        // rebuild does nothing while fewer than two points are set.
        this.binding.ivDrive.setOnClick {
            Analytics.logEvent("route_finder_map_page_click", "car")
            binding.ivDrive.isSelected = true
            binding.ivCycle.isSelected = false
            binding.ivWalk.isSelected = false
            travelMode = "driving"
            buildRoute()
        }

        this.binding.ivWalk.setOnClick {
            Analytics.logEvent("route_finder_map_page_click", "walk")
            binding.ivDrive.isSelected = false
            binding.ivCycle.isSelected = false
            binding.ivWalk.isSelected = true
            travelMode = "walking"
            buildRoute()
        }

        this.binding.ivCycle.setOnClick {
            Analytics.logEvent("route_finder_map_page_click", "bicycle")
            binding.ivDrive.isSelected = false
            binding.ivCycle.isSelected = true
            binding.ivWalk.isSelected = false
            travelMode = "cycling"
            buildRoute()
        }

        // When BillingRepository reports it is not ready, the ad container is shown with a promo
        // bound first. A banner that loads hides clAd, and a failed load leaves the layout as it
        // is.
        if (!BillingRepository.getInstance().isReady()) {
            this.binding.nativeAd.root.visibility = View.VISIBLE
            AdUtil.bindPromoteAd(
                getActivity(),
                this.binding.nativeAd.tvTitleAd,
                this.binding.nativeAd.tvDescribeAd,
                this.binding.nativeAd.ivImageAd,
                null,
                this.binding.nativeAd.root
            )

            AdHelper.showBannerAd(getActivity(), this.binding.nativeAd.banner, "Adaptive_RouteFinder", object : AdListenerAdapter() {
                override fun onAdLoaded(result: AdLoadResult<AdView?>) {
                    binding.nativeAd.clAd.visibility = View.GONE
                }

                override fun onAdFailedToLoad(error: AdLoadError?) {}
            })
        } else {
            this.binding.nativeAd.root.visibility = View.GONE
        }
    }

    /**
     * Builds the same order as find-route (start, set stops, end) but never promotes a stop to the
     * end. Example: a start alone with no stops or end gives one point, so it returns without
     * doing anything.
     */
    fun buildRoute() {
        val setPoints: List<AddPointVO> = addPoints.filter { it.isSet }
        val rawPoints = setPoints.map { it.placePoint }
        val allPoints = ArrayList<PlacePoint?>(rawPoints)
        allPoints.add(0, startPoint)
        endPoint?.let { allPoints.add(it) }

        val filteredPoints = allPoints.filterNotNull()

        if (filteredPoints.size < 2) return

        // Cancelling the previous job also cancels the inner launch, because that launch is a
        // child of routeJob.
        routeJob?.cancel()
        routeJob = lifecycleScope.launch(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                saveMapRoute(filteredPoints)
            }
        }
    }

    /**
     * Counts saved routes off the main thread, then passes the count to the Int overload on Main
     * to update the title icon.
     */
    fun refreshHistoryIcon() {
        lifecycleScope.launch(Dispatchers.IO) {
            val count: Int = this@MultiStopsActivity.routeDao.count()

            withContext(Dispatchers.Main) {
                refreshHistoryIcon(count)
            }
        }
    }


    /**
     * Passes three callbacks to the inherited overload. The first fetches location, the second
     * shows the permission dialog once, and the third offers to open app settings.
     */
    fun requestLocationPermission() {
        this.requestLocationPermission(
            {
                // The first fix sets the start only while it is still null, so a start the user
                // already chose is never overwritten. Updates then restart with LocationReceiver
                // on the UI thread.
                AppDataHelper.requestLocation(getActivity(), 2000) { location ->
                    startPoint ?: run {
                        startPoint = PlacePoint(getString(R.string.my_location), location.latitude, location.longitude)
                        binding.etStart.setText(getPlaceName(startPoint))
                    }
                    AppDataHelper.stopLocationUpdates()
                    runOnUiThread {
                        mapFlag = true
                        AppDataHelper.stopLocationUpdates()

                        needsRefresh = true
                        AppDataHelper.requestLocation(
                            this@MultiStopsActivity,
                            2000,
                            LocationReceiver(this@MultiStopsActivity)
                        )
                    }
                }
            },
            {
                if (!permissionDialogShown) {
                    permissionDialogShown = true
                    LocationPermissionDialog(
                        this@MultiStopsActivity,
                        { requestLocationPermission() },
                        NoOpLocationRunnable.INSTANCE
                    ).show()
                }
            },
            {
                LocationSettingDialog(
                    this@MultiStopsActivity,
                    {
                        // The request code 8197 is handled in onActivityResult, which retries only
                        // if both location permissions are now granted.
                        PermissionHelper.openAppSettings(getActivity(), 8197)
                    },
                    EmptyLocationRunnable.INSTANCE
                ).show()
            }
        )
    }

    /**
     * A null data intent (for example, a cancelled search) changes nothing. For the three search
     * codes, the extra must hold a SearchLocationBean, or the cast throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            requestAddStop -> {
                if (data != null) {
                    val searchResultBean = data.getSerializableExtra("searchLocationBean") as SearchLocationBean

                    isEdited = true
                    Analytics.logEvent("route_finder_page_click", "add_stops_done")
                    // Changes the existing PlacePoint in place, so the adapter shows the new value
                    // after notify. No route rebuild happens here.
                    this.currentAddPoint?.placePoint?.let { placePoint ->
                        placePoint.latitude = searchResultBean.lat
                        placePoint.longitude = searchResultBean.lon
                        placePoint.name = searchResultBean.display_name
                        addPointAdapter.notifyDataSetChanged()
                    }
                }
            }

            requestStart -> {
                if (data != null) {
                    val searchResultBean = data.getSerializableExtra("searchLocationBean") as SearchLocationBean

                    isEdited = true
                    if (binding.groupMapRoute.isVisible()) {
                        Analytics.logEvent("route_finder_map_page_click", "start_location_done")
                    } else {
                        Analytics.logEvent("route_finder_page_click", "start_location_done")
                    }
                    this@MultiStopsActivity.startPoint =
                        PlacePoint(searchResultBean.display_name, searchResultBean.lat, searchResultBean.lon)
                    binding.etStart.setText(getPlaceName(this@MultiStopsActivity.startPoint))
                    // Moves the cursor to the position given by the name's length.
                    this@MultiStopsActivity.startPoint?.name?.let { binding.etStart.setSelection(it.length) }
                    // Rebuilds automatically only in the map view, and only when the other end is
                    // already set.
                    if (binding.groupMapRoute.isVisible() &&
                        this@MultiStopsActivity.endPoint != null
                    ) {
                        buildRoute()
                    }
                }
            }

            requestEnd -> {
                if (data != null) {
                    val searchResultBean = data.getSerializableExtra("searchLocationBean") as SearchLocationBean

                    isEdited = true
                    if (binding.groupMapRoute.isVisible()) {
                        Analytics.logEvent("route_finder_map_page_click", "destination_done")
                    } else {
                        Analytics.logEvent("route_finder_page_click", "destination_done")
                    }
                    this@MultiStopsActivity.endPoint =
                        PlacePoint(searchResultBean.display_name, searchResultBean.lat, searchResultBean.lon)
                    binding.etEnd.setText(getPlaceName(this@MultiStopsActivity.endPoint))
                    this@MultiStopsActivity.endPoint?.name?.let { binding.etEnd.setSelection(it.length) }
                    if (binding.groupMapRoute.isVisible() &&
                        this@MultiStopsActivity.startPoint != null
                    ) {
                        buildRoute()
                    }
                }
            }

            // Returned from app settings; location is requested again only when both permissions
            // are granted.
            8197 -> {
                if (ContextCompat.checkSelfPermission(
                        getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    requestLocationPermission()
                }
            }

            // Only result code 124 is accepted. It fills both fields, and marks the points as
            // preset, only when start and end are both non-null afterwards. No route is built
            // here.
            123 -> {
                if (resultCode == 124 && data != null) {
                    data.getParcelableExtra<PlacePoint?>("start point")?.let { startPoint = it }
                    data.getParcelableExtra<PlacePoint?>("end point")?.let { endPoint = it }
                    if (startPoint != null && endPoint != null) {
                        binding.etStart.setText(getPlaceName(startPoint))
                        binding.etEnd.setText(getPlaceName(endPoint))
                        hasPresetPoints = true
                    }
                }
            }
        }
    }

    /**
     * In the map view, back either finishes (preset points) or returns to the list and refreshes
     * the history icon. In the list view, back leaves directly, or after a confirmation dialog
     * when something was edited.
     */
    override fun onBackPressed() {
        if (binding.groupMapRoute.isVisible()) {
            if (hasPresetPoints) {
                finish()
                return
            }
            binding.groupMapRoute.setVisible(false)
            refreshHistoryIcon()
        } else {
            val leavePage = LeavePageRunnable(this)
            if (isEdited) {
                UniversalDialog(
                    getActivity(),
                    getString(R.string.exit_edit_des),
                    getString(R.string.go_back),
                    ActionRunnable(leavePage)
                ).show()
            } else {
                leavePage.run()
            }
        }
    }

    /**
     * The error message is ignored; every failure shows the same toast.
     */
    override fun onError(meg: String?) {
        failToFindRoute()
    }

    /**
     * Only the first route is used. A null result, an empty list or bad coordinates all end in
     * failToFindRoute.
     */
    override fun onSuccess(data: Any?) {
        if (data == null) {
            failToFindRoute()
            return
        }
        val result = data as NavigationBean
        val routes = result.routes!!

        if (routes.isEmpty()) {
            failToFindRoute()
            return
        }
        val route = routes.get(0)

        // Distance comes in metres and is shown in km with one decimal place, for example 12345
        // gives "12.3 " followed by the km string. The format follows the default locale.
        val distanceString = String.format("%.1f ", route.distance / 1.0 / 1000) + getString(R.string.km)
        // Example: 93784 s gives minute 1563, hour 26, day 1, hourOfDay 2 and minuteOfHour 3.
        // Seconds are always dropped.
        val seconds = route.duration.toLong()
        val minute = seconds / 60
        val hour = minute / 60
        val day = hour / 24
        val hourOfDay = hour % 24
        val minuteOfHour = minute % 60
        val secondOfMinute = seconds % 60
        val hourUnit = getString(R.string.hour)
        val minUnit = getString(R.string.min)
        val dayUnit = getString(R.string.day)
        // Days always show hours, and minutes appear only when non-zero. Under one hour, only
        // minutes show, so 45 s gives "0" plus the minute unit.
        val content: String = if (day > 0) {
            if (minuteOfHour > 0) {
                "$day $dayUnit$hourOfDay $hourUnit$minuteOfHour $minUnit"
            } else {
                "$day $dayUnit$hourOfDay $hourUnit"
            }
        } else {
            if (hourOfDay > 0) {
                if (minuteOfHour > 0) {
                    "$hourOfDay $hourUnit$minuteOfHour $minUnit"
                } else {
                    "$hourOfDay $hourUnit"
                }
            } else {
                "$minuteOfHour $minUnit"
            }
        }
        // Block until onMapReady has created the polyline options.
        synchronized(this.mapLock) {
            // The flag is checked once. If onMapReady has already run, there is no wait at all.
            if (!this.mapReady) {
                this.mapLock.wait()
            }
        }

        synchronized(this.bluePolylineOp) {
            val routePoints = ArrayList<LatLng>()
            // A missing, null or non-numeric coordinate throws, and the catch turns that into
            // failToFindRoute, so nothing is drawn.
            try {
                for (coord in route.geometry.coordinates) {
                    // Coordinates come as [longitude, latitude].
                    routePoints.add(
                        LatLng(
                            coord.get(1)!!.toDouble(),
                            coord.get(0)!!.toDouble()
                        )
                    )
                }
            } catch (_: Exception) {
                failToFindRoute()
                return
            }
            // All map and view work happens on Main. The points are replaced before the markers
            // read first() and last() from them.
            lifecycleScope.launch(Dispatchers.Main) {
                bluePolylineOp.points.clear()
                bluePolylineOp.points.addAll(routePoints)
                loadingDialog.dismiss()
                binding.groupMapRoute.setVisible(true)
                binding.titleBar.hideRightIcon()

                // Start and end markers sit at the ends of the returned geometry, not at the typed
                // points. A z-index of 10 puts them above markers left at the default of 0, such
                // as midMarker.
                this@MultiStopsActivity.startMarker?.remove()
                this@MultiStopsActivity.endMarker?.remove()

                this@MultiStopsActivity.startMarker =
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(bluePolylineOp.points.first())
                            .icon(this@MultiStopsActivity.startIcon)
                            .anchor(0.5f, 0.5f)
                    )
                this@MultiStopsActivity.startMarker?.setZIndex(10f)

                this@MultiStopsActivity.endMarker =
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(
                                bluePolylineOp.points.last()
                            )
                            .icon(this@MultiStopsActivity.endIcon)
                            .anchor(0.5f, 0.5f)
                    )
                this@MultiStopsActivity.endMarker?.setZIndex(10f)

                this@MultiStopsActivity.polyline?.remove()
                this@MultiStopsActivity.polyline = this@MultiStopsActivity.googleMap?.addPolyline(
                    bluePolylineOp
                )

                // The bubble is never attached to a window, so it must be measured and laid out by
                // hand. Without that, its size stays 0 and createBitmap would throw.
                this@MultiStopsActivity.routeBubbleBinding = RouteBubbleBinding.inflate(this@MultiStopsActivity.layoutInflater)

                this@MultiStopsActivity.routeBubbleBinding.tvDistance.setText(distanceString)
                this@MultiStopsActivity.routeBubbleBinding.tvDuration.setText(content)
                val bubbleWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                // Width is left unconstrained so it fits the text, and height is fixed at 71 dp.
                val bubbleHeightSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtils.dpToPx(71.0f), View.MeasureSpec.EXACTLY)

                this@MultiStopsActivity.routeBubbleBinding.root.measure(bubbleWidthSpec, bubbleHeightSpec)
                this@MultiStopsActivity.routeBubbleBinding.root
                    .layout(
                        0, 0,
                        this@MultiStopsActivity.routeBubbleBinding.root.measuredWidth,
                        this@MultiStopsActivity.routeBubbleBinding.root.measuredHeight
                    )
                val bitmap = Bitmap.createBitmap(
                    this@MultiStopsActivity.routeBubbleBinding.root
                        .getWidth(),
                    this@MultiStopsActivity.routeBubbleBinding.root
                        .getHeight(), Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                this@MultiStopsActivity.routeBubbleBinding.root
                    .draw(canvas)

                // Placed on a middle route point: 5 points give index (5+1)/2 = 3. The anchor
                // (0.5, 1) puts the bubble's bottom centre on that point.
                this@MultiStopsActivity.midMarker?.remove()
                this@MultiStopsActivity.midMarker =
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(bluePolylineOp.points[(bluePolylineOp.points.size + 1) / 2])
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    bitmap
                                )
                            )
                            .anchor(0.5f, 1f)
                    )

                fitCameraToRoute(this@MultiStopsActivity)
            }
        }
    }

    /**
     * Posts to Main so it can be called from any thread, including the parsing path in onSuccess.
     * Exceptions from the toast or dismiss are swallowed.
     */
    fun failToFindRoute() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                Toast.makeText(getActivity(), getString(R.string.fail_to_plan_route), Toast.LENGTH_SHORT).show()
                loadingDialog.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Creates the icons and polyline options before setting mapReady and notifying, so a waiting
     * onSuccess finds them already assigned.
     */
    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        this.startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_route_my_marker)
        this.endIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_select_location)
        this.bluePolylineOp =
            PolylineOptions()
                .color(Color.parseColor("#FF3788FC"))
                .width(7f)
                .geodesic(true)

        lifecycleScope.launch(Dispatchers.IO) {
            // The flag is set before notifyAll, so a waiter that wakes, or an onSuccess that
            // checks afterwards, sees true.
            this@MultiStopsActivity.mapReady = true
            synchronized(this@MultiStopsActivity.mapLock) {
                this@MultiStopsActivity.mapLock.notifyAll()
            }
        }
    }

    /**
     * Refreshes the history icon each time the screen returns to the foreground, so a route count
     * changed elsewhere shows up.
     */
    override fun onResume() {
        super.onResume()
        refreshHistoryIcon()
    }

    override fun getBannerContainer(): ViewGroup {
        return binding.nativeAd.root
    }

    companion object {
        fun getRouteDao(activity: MultiStopsActivity): MultiRouteDao {
            return activity.routeDao
        }

        /**
         * Reuses NamePlaceDialog as a prompt to enter a start. The name input is hidden and the
         * confirm button relabelled after show().
         */
        fun showStartPointDialog(activity: MultiStopsActivity) {
            val dialog =
                NamePlaceDialog(
                    activity.getActivity(),
                    PlaceNameCallback(activity),
                    activity.getString(R.string.failed),
                    activity.getString(R.string.please_enter_start),
                )
            dialog.show()
            dialog.binding.bgName.setVisible(false)
            dialog.binding.tvConfirm.setText(
                dialog
                    .context
                    .getString(R.string.enter_now),
            )
        }

        /**
         * Returns early when there is no map or no route points. Two points less than 50 m apart,
         * or a single point, get zoom 15. Anything else is framed by bounds.
         */
        fun fitCameraToRoute(activity: MultiStopsActivity) {
            val map = activity.googleMap ?: return
            if (activity.bluePolylineOp.points.isEmpty()) return

            // Example: two points 30 m apart zoom to the first one. Two points 200 m apart fall
            // through to bounds, where the middle index (2+1)/2 = 1 is the last point.
            if (activity.bluePolylineOp.points.size == 2) {
                val startPoint = activity.bluePolylineOp.points[0]
                val endPoint = activity.bluePolylineOp.points[1]
                val results = FloatArray(1)
                android.location.Location.distanceBetween(
                    startPoint.latitude, startPoint.longitude,
                    endPoint.latitude, endPoint.longitude,
                    results
                )

                // Points this close together are shown at a fixed zoom instead of as bounds.
                if (results[0] < 50) {
                    try {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 15f))
                        return
                    } catch (_: Exception) {
                        return
                    }
                }
            } else if (activity.bluePolylineOp.points.size == 1) {
                val single = activity.bluePolylineOp.points[0]
                try {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(single, 15f))
                } catch (_: Exception) { }
                return
            }

            // The bounds include only the first, last and middle points, so a winding route can
            // extend past the framed area.
            val builder = LatLngBounds.Builder()
            builder.include(activity.bluePolylineOp.points.first())
            builder.include(activity.bluePolylineOp.points.last())
            builder.include(activity.bluePolylineOp.points[(activity.bluePolylineOp.points.size + 1) / 2])
            try {
                val width = Resources.getSystem().displayMetrics.widthPixels
                // The padding is 27.8% of the screen width, for example 300 px on a 1080 px wide
                // display. newLatLngBounds can throw before the map is laid out, and the catch
                // ignores that.
                val paddingPx = (width * 0.278f).toInt()
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), paddingPx))
            } catch (_: Exception) { }
        }

        const val initialIndex = 0
    }
}
