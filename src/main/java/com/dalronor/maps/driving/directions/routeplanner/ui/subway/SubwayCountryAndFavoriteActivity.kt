/*
 * Shows a two-column grid of subway city maps, either the cities of one country passed as JSON in
 * the intent or the saved favorites, chosen by the "isFavorite" boolean extra. onCreate wires the
 * grid, click handlers and ads, then starts a load, and onResume reloads so favorite changes made
 * on other screens show up. Each load reads favorite state through AppDataHelper on the IO
 * dispatcher and hands the list to the adapter on the main thread. Tapping a row's child view
 * toggles that city's favorite flag, and tapping a row in country mode opens the map preview.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.subway

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLoadResult
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.JsonUtils
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.adapter.MyItemDecoration
import com.dalronor.maps.driving.directions.routeplanner.adapter.SubwayCountryOrFavoriteAdapter
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySubwayCountryAndFavoriteBinding
import com.dalronor.maps.driving.directions.routeplanner.module.CountryMapBean
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse.CityMapBean
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SubwayCountryAndFavoriteActivity : BaseActivity() {

    private val binding: ActivitySubwayCountryAndFavoriteBinding by lazy {
        ActivitySubwayCountryAndFavoriteBinding.inflate(layoutInflater)
    }
    private var isFavorite = false
    private var country: CountryMapBean? = null
    private var cityList: MutableList<CityMapBean> = arrayListOf()
    /**
     * The adapter starts on the empty cityList, and every later load replaces its data through
     * setList.
     */
    private var adapter = SubwayCountryOrFavoriteAdapter(cityList)
    /**
     * Holds the elapsedRealtime of the last accepted row tap; starting at 0 lets the first tap
     * through.
     */
    private var mLastClickTime = 0L
    /**
     * Serializes loadCityList runs: onCreate and onResume both start one at launch, and both
     * reorder the same cityMapBeans list in place.
     */
    private val cityListMutex = Mutex()

    override fun getBannerContainer(): ViewGroup {
        return binding.rlCountryAndFavoriteAdsRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The span count 2 is also the decoration's first argument, so change both together.
        binding.rvSubwayFavorite.layoutManager = GridLayoutManager(this, 2)
        binding.rvSubwayFavorite.addItemDecoration(
            MyItemDecoration(
                2,
                ScreenUtils.dp2px(10.0f),
                ScreenUtils.dp2px(10.0f),
            )
        )
        binding.rvSubwayFavorite.adapter = adapter
        binding.ivCountryAndFavoriteBack.setOnClickListener { finish() }
        // Launched in lifecycleScope on the main thread, so the toggle is cancelled if the
        // activity is destroyed mid-way.
        adapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            lifecycleScope.launch { toggleFavorite(position) }
        }
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1500) {
                mLastClickTime = SystemClock.elapsedRealtime()
                if (!isFavorite) {
                    val cityInfo = adapter.data[position]
                    // Under "countryBean" the preview gets only the country name string, not the
                    // JSON object this screen reads under that key.
                    startActivity(
                        Intent(this, SubwayMapPreviewActivity::class.java).putExtra(
                            "countryBean",
                            country?.countryName
                        ).putExtra(
                            "cityBean",
                            cityInfo
                        )
                    )
                    // The event value has the form "countryName;cityName".
                    Analytics.logEvent(
                        "subway_map_secondary_page_click", "${
                            country?.countryName
                        };${cityInfo.cityName}"
                    )
                }
            }
        }
        isFavorite = intent.getBooleanExtra("isFavorite", false)

        val data = intent.getStringExtra("countryBean")
        // A null or empty extra leaves country null, so loadCityList returns at once and the title
        // is not set here.
        if (!data.isNullOrEmpty()) {
            country = JsonUtils.parseObject(
                data,
                CountryMapBean::class.java
            )
            binding.tvSubwayCountryOrFavoriteTitle.text = country?.countryName
            loadCityList()
            Analytics.logEvent("subway_map_secondary_page_display", country?.countryName)
        }
        // If a country extra is also present this runs after that branch, so the title ends as
        // Favorites; both loads are launched and whichever finishes last fills the grid.
        if (isFavorite) {
            binding.tvSubwayCountryOrFavoriteTitle.text = getString(R.string.favorites)
            loadFavorites()
            Analytics.logEvent("subway_map_secondary_page_display", "favorite")
        }
        showNativeAd(
            binding.adsCountryAndFavorite.tvTitleAd,
            binding.adsCountryAndFavorite.tvDescribeAd,
            binding.adsCountryAndFavorite.ivImageAd,
            binding.adsCountryAndFavorite.btnAd,
            binding.adsCountryAndFavorite.unifiedNativeAdViewAd
        )
        // When the billing repository reports ready, both ad containers are hidden and no banner
        // is requested; the banner listener otherwise ignores load results.
        if (BillingRepository.getInstance().isReady) {
            binding.rlCountryAndFavoriteAdsRoot.visibility = View.GONE
            binding.rlCountryAndFavoriteAdsBanner.visibility = View.GONE
        } else {
            binding.rlCountryAndFavoriteAdsRoot.visibility = View.VISIBLE
            binding.rlCountryAndFavoriteAdsBanner.visibility = View.VISIBLE
            AdHelper.showBannerAd(
                this,
                binding.rlCountryAndFavoriteAdsBanner,
                "Adaptive_SubwayMap",
                object : AdListenerAdapter() {
                    override fun onAdFailedToLoad(error: AdLoadError?) {}
                    override fun onAdLoaded(result: AdLoadResult<AdView>) {}
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs straight after onCreate, so the first load is requested twice.
        if (isFavorite) {
            loadFavorites()
        } else {
            loadCityList()
        }
    }

    /**
     * The item is read on the main thread from the click position, and the item's flag
     * changes on the IO dispatcher before the adapter is told.
     */
    private suspend fun toggleFavorite(position: Int) {
        // The item is taken before switching threads, and its index is looked up again afterwards
        // because a reload may have replaced the list in the meantime.
        val cityInfo = adapter.data[position]
        withContext(Dispatchers.IO) {
            if (AppDataHelper.isSubwayMapFavorite(cityInfo)) {
                AppDataHelper.removeSubwayMapFavorite(cityInfo)
                cityInfo.isFavorite = false
            } else {
                AppDataHelper.addFavoriteSubwayMap(cityInfo)
                cityInfo.isFavorite = true
            }
        }
        // The click launches this on the main thread, where adapter calls must run.
        val index = adapter.data.indexOf(cityInfo)
        // A negative index means the city is no longer in the adapter, so its row is left alone.
        if (index < 0) return
        // In favorites mode the row is dropped; in country mode it is only redrawn in place, and
        // the favorites-first order returns on the next loadCityList.
        if (isFavorite) {
            adapter.removeAt(index)
        } else {
            adapter.notifyItemChanged(index)
        }

    }

    private fun loadCityList() {
        // Without a parsed country there is nothing to load.
        val country = country ?: return
        lifecycleScope.launch(Dispatchers.IO) { cityListMutex.withLock {
            for (element in country.cityMapBeans) {
                // Flags are refreshed from storage each time so toggles made on other screens are
                // reflected.
                element.isFavorite = AppDataHelper.isSubwayMapFavorite(element)
            }
            // Favorites first, each group sorted by the first letter of the city name
            val favoriteCities = mutableListOf<CityMapBean>()
            val otherCities = mutableListOf<CityMapBean>()
            country.cityMapBeans.forEach {
                if (it.isFavorite) {
                    favoriteCities.add(it)
                } else {
                    otherCities.add(it)
                }
            }
            if (favoriteCities.size > 1) {
                // sortBy is stable and keys on the first uppercase letter only, so "berlin",
                // "Bonn", "Aachen" becomes Aachen, berlin, Bonn, keeping cities that share a
                // letter in their earlier order; an empty name gives null, which sorts first.
                favoriteCities.sortBy { it.cityName.uppercase().firstOrNull() }
            }
            if (otherCities.size > 1) {
                otherCities.sortBy { it.cityName.uppercase().firstOrNull() }
            }
            // The country's own list is rewritten in place, and that same list is then given to
            // the adapter.
            country.cityMapBeans.clear()
            country.cityMapBeans.addAll(favoriteCities)
            country.cityMapBeans.addAll(otherCities)

            // Adapter updates must run on the main thread.
            withContext(Dispatchers.Main) {
                adapter.setList(country.cityMapBeans)
            }
        } }

    }

    private fun loadFavorites() {
        lifecycleScope.launch(Dispatchers.IO) {
            // This load is not guarded by cityListMutex; every returned city is marked favorite
            // before display.
            val favorites = AppDataHelper.getSubwayMapFavorites()
            for (city in favorites) {
                city.isFavorite = true
            }
            withContext(Dispatchers.Main) {
                adapter.setList(favorites)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
