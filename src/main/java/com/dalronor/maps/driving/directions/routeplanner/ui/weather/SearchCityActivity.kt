/*
 * Lets the user search for a city and pick one, returning it to the caller as an activity result.
 * onCreate reads the launch extras, shows or hides the ad area, and requests the location at once
 * when fine-location permission is already granted. It then wires the listeners and seeds
 * cityList, which the adapter displays, from WeatherActivity.cityList. filterData adds matches to
 * that same cityList and switches the views between results and no-result on the main thread. A
 * tapped city is checked against the saved cities off the main thread before the screen finishes
 * with one of two result codes.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.ClearClickListener
import com.dalronor.maps.driving.directions.routeplanner.SearchCityBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.SearchCityBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.MyLocationClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.SearchCityLocationListener
import com.dalronor.maps.driving.directions.routeplanner.SearchCityTextWatcher
import com.dalronor.maps.driving.directions.routeplanner.SetCityNameRunnable
import com.dalronor.maps.driving.directions.routeplanner.WeatherClient
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.ad.AdUtil
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySearchCityBinding
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter.SearchCityAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityAndCountryNameBean
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCityActivity : BaseActivity(), OnItemClickListener {
    /**
     * Inflated on first access, which is setContentView in onCreate; the NONE mode skips locking,
     * so it assumes access from a single thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchCityBinding.inflate(layoutInflater)
    }
    var locationSettingDialog: LocationSettingDialog? = null
    /**
     * Backing list shared with cityAdapter; onCreate refills it and filterData appends to it
     * before passing it to setList.
     */
    var cityList: MutableList<CityAndCountryNameBean> = mutableListOf()
    var cityAdapter: SearchCityAdapter? = null
    var myLatLng: LatLng? = null
    var needBack: Boolean = false
    /**
     * Label for the my-location row; onCreate sets it from the intent extra, or from the location
     * string when that extra is absent or empty.
     */
    var myLocationCityName: String? = ""
    /**
     * Cancelled in onDestroy, so coroutines started on it stop with the activity.
     */
    val scope = MainScope()
    companion object {
        const val TYPE_NONE = 0
        const val mode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        myLocationCityName = intent.getStringExtra("myLocationCityName")
        if (myLocationCityName.isNullOrEmpty()) {
            myLocationCityName = getString(R.string.location)
        }
        needBack = intent.getBooleanExtra("needBack", false)
        // When isReady is true the ad container is hidden but keeps its space; otherwise the
        // promote ad is bound and a medium rectangle ad is requested into the banner view.
        if (BillingRepository.getInstance().isReady()) {
            binding.nativeAdAddCity.unifiedNativeAdViewAdWeather.visibility = View.INVISIBLE
        } else {
            binding.nativeAdAddCity.unifiedNativeAdViewAdWeather.visibility = View.VISIBLE
            AdUtil.bindPromoteAd(getActivity(),
                binding.nativeAdAddCity.tvAdTitleWeather,
                binding.nativeAdAddCity.tvAdDesWeather,
                binding.nativeAdAddCity.ivAdIconWeather,
                binding.nativeAdAddCity.ivFeatureWeather,
                binding.nativeAdAddCity.root,
                true)
            AdHelper.showMediumRectangleAd(getActivity(),
                binding.nativeAdAddCity.bannerWeather,
                "Rectangle_Weather",
                SearchCityBannerCallback(this))
        }
        // With permission already granted, the location is requested immediately and the row shows
        // the label; without it, the row label is not set here.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
            binding.tvAddCityMyLocation.text = myLocationCityName
        }
        binding.llAddCityMyLocation.setOnClickListener(MyLocationClickListener(this))
        binding.etAddCities.addTextChangedListener(SearchCityTextWatcher(this))
        binding.ivAddCityClear.setOnClickListener(ClearClickListener(this))
        binding.ivAddCityBack.setOnClickListener(SearchCityBackClickListener(this))
        // Starts from a copy of every city in WeatherActivity.cityList, so the adapter holds all
        // cities before any query is typed.
        cityList.clear()
        cityList.addAll(WeatherActivity.cityList)
        cityAdapter = SearchCityAdapter(cityList)
        binding.rvSearchCity.layoutManager = LinearLayoutManager(this)
        binding.rvSearchCity.adapter = cityAdapter
        cityAdapter?.setOnItemClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun getBannerContainer(): ViewGroup {
        return binding.nativeAdAddCity.root
    }

    /**
     * The first back press hides a visible result list and stays on screen; the next one finishes,
     * first opening CityListActivity when the needBack extra was true.
     */
    fun handleBack() {
        if (binding.rvSearchCity.visibility == View.VISIBLE) {
            binding.rvSearchCity.visibility = View.INVISIBLE
        } else {
            if (needBack) {
                startActivity(Intent(this, CityListActivity::class.java))
            }
            finish()
        }
    }

    fun requestLocation() {
        // The location result is delivered to SearchCityLocationListener rather than returned
        // here.
        AppDataHelper.requestLocation(this, 2000, SearchCityLocationListener(this))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Runs on the lifecycle scope, so the work is dropped if the activity is destroyed; only
        // the saved-city read goes to the IO dispatcher.
        lifecycleScope.launch {
            val readCityBeans = async(Dispatchers.IO) {
                AppDataHelper.getCityList()
            }
            val savedCities = readCityBeans.await()
            val weatherCity = cityAdapter?.data?.get(position)
            var exist = false
            // A city counts as already saved when both name and country equal the tapped item's;
            // for example, a saved Paris/France matches a tapped Paris/France but not Paris/United
            // States.
            savedCities.forEach { city ->
                if (city.name == weatherCity?.city && city.country == weatherCity?.country) {
                    exist = true
                }
            }
            Analytics.logEvent("city_add_page_click",
                "search_done")
            Analytics.logEvent("weather_quota_count",
                "search_city")
            // Both branches carry the tapped item and finish; the caller tells them apart by
            // result code and extra key: 8200 with weatherMyCityNameJump for a saved city, 8201
            // with weatherMyCityName for a new one.
            if (exist) {
                // The selected city is already among the saved cities
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("weatherMyCityNameJump", weatherCity)
                intent.putExtras(bundle)
                setResult(8200, intent)

                finish()
            } else {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("weatherMyCityName", weatherCity)
                intent.putExtras(bundle)
                setResult(8201, intent)

                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from request 8197, permission is checked again and the location request starts
        // only if fine location is now granted.
        if (requestCode == 8197) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Weather client callback that passes a fetched city to SetCityNameRunnable on the main
     * thread; onError does nothing.
     */
    class CityLoadCallback(activity: SearchCityActivity) : WeatherClient.WeatherCallback<CityBeanNet> {
        private var activity: SearchCityActivity

        init {
            this.activity = activity
        }

        override fun onSuccess(data: CityBeanNet) {
            AppDataHelper.runOnMainThread(SetCityNameRunnable(activity, data))
        }

        override fun onError() {}
    }

    /**
     * Appends to cityList every city from WeatherActivity.cityList whose name contains the query
     * regardless of case; the caller's dispatcher runs the scan, and only the adapter and view
     * updates switch to Main.
     */
    suspend fun filterData(query: String) {
        for (i in 0 until WeatherActivity.cityList.size) {
            val city: CityAndCountryNameBean = WeatherActivity.cityList[i]
            // Names shorter than the query cannot contain it and are skipped; both sides are
            // lowercased, so the query par matches Paris through paris.
            if (city.city.length >= query.length) {
                if (city.city.lowercase()
                        .contains(query.lowercase(), false)
                ) {
                    this.cityList.add(city)
                }
            }
        }
        withContext(Dispatchers.Main) {
            cityAdapter?.setList(cityList)
            // An empty result hides the list, the ad area (GONE, collapsing its space) and the
            // my-location rows, and shows the no-result view; a non-empty result reverses this but
            // leaves the ad visibility as it was.
            if (cityAdapter?.data?.isEmpty() == true) {
                binding.rvSearchCity.visibility = View.INVISIBLE
                binding.llAddCityNoResult.visibility = View.VISIBLE
                binding.nativeAdAddCity.unifiedNativeAdViewAdWeather.visibility = View.GONE
                binding.tvAddCitiesCurrentCity.visibility = View.INVISIBLE
                binding.llAddCityMyLocation.visibility = View.INVISIBLE
            } else {
                binding.rvSearchCity.visibility = View.VISIBLE
                binding.llAddCityNoResult.visibility = View.INVISIBLE
                binding.tvAddCitiesCurrentCity.visibility = View.VISIBLE
                binding.llAddCityMyLocation.visibility = View.VISIBLE
            }
        }
    }
}
