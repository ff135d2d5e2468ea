/*
 * Lists saved multi-stop routes from the local database and lets the user reopen one, delete one
 * or clear them all. initHistory reads recent routes on the IO dispatcher, then on the main thread
 * either closes the screen when none remain or swaps the adapter's list. It runs at creation,
 * after each single delete, and when a result with request code 123 arrives. While the billing
 * repository reports not ready, a promo card and an adaptive banner fill the ad area; otherwise
 * that area is hidden.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLoadResult
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RouteHistoryBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.clickWithTrigger
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.ad.AdUtil
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityRouteHistoryBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.dialog.UniversalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RouteHistoryActivity : BaseActivity() {

    /**
     * The unsynchronized lazy is first read by setContentView in onCreate, on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRouteHistoryBinding.inflate(layoutInflater)
    }

    /**
     * The default synchronized lazy matters here because the first read happens inside an IO
     * coroutine.
     */
    private val routeDao by lazy {
        AppDatabase.getDatabase(this).multiRouteDao()
    }
    /**
     * Set in onCreate before the first initHistory call, so the let below only skips an update if
     * the adapter is still null.
     */
    var adapter: RouteHistoryAdapter? = null

    /**
     * Deleting the last route leaves the list empty, so the screen closes instead of showing an
     * empty list.
     */
    fun initHistory() {
        lifecycleScope.launch(Dispatchers.IO) {
            val savedRouteList = ArrayList(routeDao.getRecentRoutes())
            withContext(Dispatchers.Main) {
                // Nothing left to show: close the screen
                if (savedRouteList.isEmpty()) {
                    finish()
                    return@withContext
                }
                // notifyDataSetChanged rebinds every row, because the whole list is replaced
                // rather than changed row by row.
                adapter?.let {
                    it.routes = savedRouteList
                    adapter!!.notifyDataSetChanged()
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored and do not reload the list.
        if (requestCode == 123) {
            initHistory()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setLeftClickListener(RouteHistoryBackClickListener(this))

        // The first listener opens a tapped route and the second deletes the row's route.
        adapter = RouteHistoryAdapter(
            ArrayList(), object : OnItemClickListener<Any?> {
                override fun onItemClick(position: Int, data: Any?) {
                    // The cast throws if the adapter passes anything other than a
                    // MultiRouteEntity.
                    val routeEntity = data as MultiRouteEntity
                    // With three or more points, such as four stops, the route opens as directions
                    // with an empty third argument. With exactly two points, they go back to the
                    // caller. With fewer than two points, the tap does nothing.
                    if (routeEntity.placePointList.size > 2) {
                        openDirections(
                            getActivity(),
                            routeEntity.placePointList.map { LatLng(it.latitude, it.longitude) },
                            ""
                        )
                    } else {
                        if (routeEntity.placePointList.size == 2) {
                            val intent = Intent(this@RouteHistoryActivity.getActivity(), MultiStopsActivity::class.java)
                            val bundle = Bundle()
                            bundle.putParcelable("start point", routeEntity.placePointList[0])
                            bundle.putParcelable("end point", routeEntity.placePointList[1])
                            intent.putExtras(bundle)
                            // The caller receives result 124 with the two points as parcelables
                            // under the keys "start point" and "end point".
                            setResult(124, intent)
                            this@RouteHistoryActivity.finish()
                        }
                    }
                }
            }, object : OnItemClickListener<Any?> {
                override fun onItemClick(position: Int, data: Any?) {
                    val routeEntity = data as MultiRouteEntity
                    // The delete runs on IO, and initHistory then starts its own coroutine that
                    // posts the refreshed list to the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        Analytics.logEvent("history_route_finder_page_click", "delete_one")
                        routeDao.delete(routeEntity)
                        initHistory()
                    }
                }
            }
        )
        binding.rvSavedRoute.adapter = adapter

        initHistory()

        // After confirmation, everything is deleted and the screen finishes directly, without a
        // reload through initHistory.
        binding.tvClear.clickWithTrigger {
            UniversalDialog(
                getActivity(),
                getString(R.string.sure_to_clear_route),
                getString(R.string.clear_all)
            ) {
                Analytics.logEvent("history_route_finder_page_click", "delete_all")
                lifecycleScope.launch(Dispatchers.IO) {
                    routeDao.deleteAll()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            getActivity(),
                            getString(R.string.clear_all_history_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
            }.show()

        }

        // Ads are bound only while isReady returns false; the else branch hides the whole ad
        // container.
        if (!BillingRepository.getInstance().isReady()) {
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
                    override fun onAdFailedToLoad(error: AdLoadError?) {}

                    // A loaded banner hides the promo content (clAd). A failed load leaves the
                    // promo card visible.
                    override fun onAdLoaded(result: AdLoadResult<AdView>) {
                        binding.nativeAd.clAd.visibility = View.GONE
                    }
                })
        } else {
            binding.nativeAd.root.visibility = View.GONE
        }
    }

    /**
     * Exposes the same nativeAd root that holds the promo card and the banner.
     */
    override fun getBannerContainer(): ViewGroup {
        return binding.nativeAd.root
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
