/*
 * Shows the routes saved in the local database as a list and sends the user on from each one,
 * either to the route editor or to directions. initSavedRoutes reads both DAOs on the IO
 * dispatcher and then switches to Main to refresh the adapter. If no saved route exists, the
 * screen opens MultiStopsActivity and finishes instead. Every launch of MultiStopsActivity uses
 * request code 123, so coming back from it reloads the list. The rename and delete dialogs get
 * this activity through their callbacks, and onRename and onDelete write through the DAO before
 * reloading.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLoadResult
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.DeleteCallback
import com.dalronor.maps.driving.directions.routeplanner.LeftClickListener
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RenameCallback
import com.dalronor.maps.driving.directions.routeplanner.MultiRouteDao
import com.dalronor.maps.driving.directions.routeplanner.RouteHistoryClickListener
import com.dalronor.maps.driving.directions.routeplanner.SavedRouteDao
import com.dalronor.maps.driving.directions.routeplanner.clickWithDebounce
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.ad.AdUtil
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySavedRouteBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.dialog.NamePlaceDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.UniversalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class SavedRouteActivity : BaseActivity() {

    /**
     * Both DAOs come from AppDatabase.getDatabase(this) and are created on first access, which is
     * usually inside the IO coroutine of initSavedRoutes.
     */
    private val savedDao: SavedRouteDao by lazy {
        AppDatabase.getDatabase(this).savedRouteDao()
    }

    private val routeDao: MultiRouteDao by lazy {
        AppDatabase.getDatabase(this).multiRouteDao()
    }

    private val binding by lazy {
        ActivitySavedRouteBinding.inflate(layoutInflater)
    }

    /**
     * This is assigned in onCreate before the first load, and the adapter?.apply in
     * initSavedRoutes does nothing while it is null.
     */
    private var adapter: SaveRouteAdapter? = null

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(
            requestCode, resultCode, data
        )

        // Every result code triggers the reload, so a route added or edited in MultiStopsActivity
        // shows up, and a list that has become empty redirects away.
        if (requestCode == 123) { // when user is returning from the inner activity
            initSavedRoutes(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        Analytics.logEvent("saved_route_finder_page_display")
        binding.titleBar.setLeftClickListener(LeftClickListener(this))
        binding.titleBar.setRightClickListener(RouteHistoryClickListener(this))
        // The adapter takes three listeners: open, rename and delete. Each one casts the item to
        // SavedRouteEntity, so the adapter must hand back those entities.
        adapter = SaveRouteAdapter(
            getActivity(), arrayListOf(),
            object : OnItemClickListener<Any?> {
                override fun onItemClick(position: Int, item: Any?) {
                    val saveRouteItem = item as SavedRouteEntity
                    Analytics.logEvent("saved_route_finder_page_click","saved_route" )

                    // A route with 2 points goes to the editor with point 0 as start and point 1
                    // as end. A route with 3 or more points, for example 4, goes straight to
                    // directions.
                    if (saveRouteItem.placePointList.size < 3) {
                        Analytics.logEvent("route_finder_page_display","edit_saved_route" )
                        val intent = Intent(getActivity(), MultiStopsActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("start point", saveRouteItem.placePointList.get(0))
                        bundle.putParcelable("end point", saveRouteItem.placePointList.get(1))
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 123)
                    } else {
                        // Every point is converted to LatLng in its stored order, and an empty
                        // string is passed as the last argument.
                        openDirections(getActivity(),
                            saveRouteItem.placePointList.map {
                                LatLng(it.latitude, it.longitude)
                            }, ""
                        )
                    }
                }
            },
            object : OnItemClickListener<Any?> {
                override fun onItemClick(position: Int, item: Any?) {
                    val saveRouteItem = item as SavedRouteEntity
                    val callback = RenameCallback(this@SavedRouteActivity, saveRouteItem)
                    NamePlaceDialog(
                        getActivity(),
                        callback,
                        getString(R.string.rename),
                        "",
                    ).apply {
                        show()
                        // The fallback name is the R.string.route text, a space and today's date
                        // in year.month.day form using the device locale. It is used only when the
                        // entity's name is null.
                        val date = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())
                        val name = saveRouteItem.name ?: getString(R.string.route)+" "+date
                        binding.etName.hint = name
                        // The field is prefilled only when the dialog's description is empty.
                        // Otherwise the name appears only as the hint.
                        if (description.isEmpty()) binding.etName.setText(name)
                        binding.etName.requestFocus()
                    }
                }
            },
            object : OnItemClickListener<Any?> {
                override fun onItemClick(position: Int, item: Any?) {
                    val saveRouteItem = item as SavedRouteEntity
                    val callback = DeleteCallback(this@SavedRouteActivity, saveRouteItem)
                    UniversalDialog(
                        getActivity(),
                        getString(R.string.sure_to_delete_route),
                        "",
                        callback
                    ).show()
                }
            },
        )
        binding.rvSavedRoute.adapter = adapter
        initSavedRoutes(false)
        // This launches an empty editor under request code 123, so returning from it reloads the
        // list.
        binding.tvAddRoute.clickWithDebounce {
            Analytics.logEvent("saved_route_finder_page_click","add_new_route" )
            Analytics.logEvent("route_finder_page_display","add_new_route" )
            startActivityForResult(
                Intent(getActivity(), MultiStopsActivity::class.java),
                123
            )
        }

        // The promotional ad is filled into the native ad views first. The banner requested next
        // hides clAd once it loads.
        AdUtil.bindPromoteAd(
            getActivity(),
            binding.nativeAd.tvTitleAd,
            binding.nativeAd.tvDescribeAd,
            binding.nativeAd.ivImageAd,
            null,
            binding.nativeAd.root
        )
        AdHelper.showBannerAd(
            getActivity(),
            binding.nativeAd.banner,
            "Adaptive_RouteFinder",
            object : AdListenerAdapter() {
                override fun onAdLoaded(ad: AdLoadResult<AdView>) {

                    binding.nativeAd.clAd.visibility = View.GONE
                }

                // If the banner fails to load, nothing changes, so the promotional ad stays
                // visible.
                override fun onAdFailedToLoad(error: AdLoadError?) {}
            })
    }

    /**
     * This returns the same nativeAd root that holds the promotional ad and the banner.
     */
    override fun getBannerContainer(): ViewGroup? {
        return binding.nativeAd.root
    }

    private fun initSavedRoutes(firstTime: Boolean = false) {
        this@SavedRouteActivity.lifecycleScope.launch(Dispatchers.IO) {
            val savedRouteList = savedDao.getAll() // Fetch data off the main thread
            val routeList = ArrayList(routeDao.getRecentRoutes())
            withContext(Dispatchers.Main) {
                // The screen therefore never shows an empty list. The redirect happens before the
                // history icon or the adapter is touched.
                if (savedRouteList.isEmpty()) {
                    startActivity(Intent(getActivity(), MultiStopsActivity::class.java))
                    finish()
                    return@withContext // Exit coroutine if no data
                }
                // The right title-bar icon, which opens route history, is shown only when
                // getRecentRoutes returned at least one route.
                if(routeList.isEmpty()){
                    binding.titleBar.hideRightIcon()
                }else{
                    binding.titleBar.showRightIcon()
                }
                // Update adapter on Main thread
                adapter?.apply {
                    // The adapter gets a fresh copy of the list and is fully redrawn, so no
                    // per-item change animation runs.
                    routes = ArrayList(savedRouteList)
                    notifyDataSetChanged()
                }
            }

        }
    }

    // Saves the route under the new name and reloads the list
    fun onRename(item: SavedRouteEntity, name: String) {
        // A new entity is built from the old point list and the new name. The write runs on the
        // calling thread, unlike the load that follows.
        savedDao.upsert(SavedRouteEntity(item.placePointList, name))
        initSavedRoutes()
    }

    // Deletes the route and reloads the list
    fun onDelete(item: SavedRouteEntity) {
        Analytics.logEvent("saved_route_finder_page_click","more_delete" )
        // If this was the last saved route, the reload that follows finds the list empty, opens
        // the editor and finishes this screen.
        savedDao.delete(item)
        initSavedRoutes()
    }
}
