/*
 * Shows weather as swipeable pages, one WeatherFragment per place, in a ViewPager2 with a page
 * indicator. onCreate sets up the ad area, builds an adapter over the shared fragments list, and
 * starts initPermission. initPermission loads saved cities on the IO dispatcher and, when fine
 * location is granted, puts a current-location page in front of them. Pages are then added from
 * search results in onActivityResult, removed by EventDeleteCity and rebuilt by
 * EventJustChangeSort. Each change to fragments is followed by pagerAdapter.notifyDataSetChanged
 * and indicator.updateFromAdapter, so the pager and the dots stay in step with the list.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BackClickListener
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CityListClickListener
import com.dalronor.maps.driving.directions.routeplanner.CityListTypeToken
import com.dalronor.maps.driving.directions.routeplanner.IndicatorPageListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ReverseGeocodeCallback
import com.dalronor.maps.driving.directions.routeplanner.SearchClickListener
import com.dalronor.maps.driving.directions.routeplanner.WeatherAdCallback
import com.dalronor.maps.driving.directions.routeplanner.WeatherClient
import com.dalronor.maps.driving.directions.routeplanner.WeatherLocationCallback
import com.dalronor.maps.driving.directions.routeplanner.WeatherRefreshTask
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.ad.AdUtil
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityWeatherBinding
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog
import com.dalronor.maps.driving.directions.routeplanner.module.event.EventDeleteCity
import com.dalronor.maps.driving.directions.routeplanner.module.event.EventJustChangeSort
import com.dalronor.maps.driving.directions.routeplanner.readAssetFile
import com.dalronor.maps.driving.directions.routeplanner.utils.SaltProvider
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityAndCountryNameBean
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityListAndCountryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.greenrobot.eventbus.Subscribe
import kotlin.LazyThreadSafetyMode

class WeatherActivity : BaseActivity() {

    /**
     * The binding is inflated on first use with no locking (LazyThreadSafetyMode.NONE), so it must
     * only be read on the main thread; setContentView in onCreate is the first read.
     */
    val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWeatherBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField val EMPTY_ACTIVITY: WeatherActivity? = null
        /**
         * Shared by every instance; onCreate clears it and refills it from the asset in a
         * coroutine, so it stays empty until that IO work finishes.
         */
        var cityList: MutableList<CityAndCountryNameBean> = ArrayList()
    }

    private var pagerAdapter: FragmentStateAdapter? = null
    var pageSelected = false
    /**
     * Assigned only inside the location callback in initPermission; reading it before a location
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var mCurrentLatLng: LatLng
    /**
     * Backing list for the pager, where list order is page order; the adapter keys pages by object
     * identity, so putting a new instance at an index counts as a new page.
     */
    @JvmField var fragments = ArrayList<WeatherFragment>()
    /**
     * Read from the launching intent, defaulting to true; when saved cities exist and permission
     * is missing, it decides whether the permission dialog appears.
     */
    private var needRequestPermission = true
    @JvmField var searchText: String? = ""
    /**
     * Page to open once the list is built; -1 or an index past the end falls back to page 0.
     */
    private var clickIndex: Int = -1

    fun setCityTitle(cityName: String) {
        mBinding.tvWeatherCityCurrent.text = cityName
    }

    /**
     * Ignored until onPageSelected has fired at least once, so an earlier call leaves the layout's
     * default look in place.
     */
    fun applyTheme(isNight: Boolean) {
        if (!pageSelected) return
        if (isNight) {
            mBinding.tvWeatherCityCurrent.setTextColor(resources.getColor(R.color.white))
            mBinding.ivWeatherBack.setImageResource(R.drawable.ic_public_back_white)
            mBinding.ivWeatherSearch.setImageResource(R.drawable.ic_search_night)
            mBinding.ivWeatherCity.setImageResource(R.drawable.ic_city_night)
            mBinding.ivWeatherLoading.setImageResource(R.drawable.ic_loading_night)
            mBinding.ivWeatherActivityBackground.setBackgroundResource(R.drawable.shape_night)
        } else {
            mBinding.tvWeatherCityCurrent.setTextColor(resources.getColor(R.color.black_3334))
            mBinding.ivWeatherBack.setImageResource(R.drawable.ic_public_back)
            mBinding.ivWeatherSearch.setImageResource(R.drawable.ic_weather_search)
            mBinding.ivWeatherCity.setImageResource(R.drawable.ic_weather_city)
            mBinding.ivWeatherLoading.setImageResource(R.drawable.ic_loading)
            mBinding.ivWeatherActivityBackground.setBackgroundResource(R.drawable.shape_clear_sky)
        }
        // The indicator's unselected paint takes the default color of the chosen state list, and
        // invalidate redraws the dots with the new bitmap and color.
        mBinding.indicator.apply {
            if (isNight) {
                unselectedBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_indicator_unselected_night)
                unselectedColor = resources.getColorStateList(R.color.white_trans_25)
            } else {
                unselectedBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_indicator_unselected)
                unselectedColor = resources.getColorStateList(R.color.black_trans38)
            }
            unselectedPaint.color = unselectedColor.defaultColor
            invalidate()
        }
    }

    fun showLoadingAnimation() {
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.loading_animation)
        mBinding.ivWeatherLoading.startAnimation(rotateAnimation)
        mBinding.ivWeatherLoading.visibility = View.VISIBLE
    }

    /**
     * Uses INVISIBLE rather than GONE, so the loading icon keeps its layout space while hidden.
     */
    fun hideLoadingAnimation() {
        mBinding.ivWeatherLoading.clearAnimation()
        mBinding.ivWeatherLoading.visibility = View.INVISIBLE
    }

    /**
     * Handles request code 4102, the code used to start SearchCityActivity from the permission
     * dialog. Result 8201 carries a new city under "weatherMyCityName" and appends it as the last
     * page. Result 8200 carries "weatherMyCityNameJump" and selects the first existing page whose
     * city and country both match. With no match, the current page does not change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (4102 == requestCode) {
            if (8201 == resultCode) {
                if (data != null) {
                    val bundle: Bundle? = data.extras
                    if (bundle != null) {
                        val bean: CityAndCountryNameBean =
                            bundle.getSerializable("weatherMyCityName") as CityAndCountryNameBean
                        setCityTitle(bean.city)
                        val cityName = bean.city
                        val country = bean.country
                        val weatherFragment = WeatherFragment().apply {
                            this.cityName = cityName
                            this.country = country
                        }
                        fragments.add(weatherFragment)
                        // Targets the newly appended page: with two pages, the add makes the size
                        // 3, so the current item becomes 2.
                        mBinding.vpWeather.currentItem = fragments.size - 1
                        pagerAdapter?.notifyDataSetChanged()
                        // Same rule as the location branch of initPermission: bitmap-style dots
                        // only while fine location is granted.
                        if (ContextCompat.checkSelfPermission(
                                this@WeatherActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            mBinding.indicator.apply { useBitmap = true;invalidate() }
                        } else {
                            mBinding.indicator.apply { useBitmap = false;invalidate() }
                        }
                        mBinding.indicator.updateFromAdapter()
                        showLoadingAnimation()
                        // Posts a WeatherRefreshTask on the title view, run after a 2000 ms delay,
                        // while the loading animation spins.
                        mBinding.tvWeatherCityCurrent.postDelayed(WeatherRefreshTask(this), 2000)
                        // The city is stored with null weather data; the save runs on IO inside
                        // lifecycleScope, so it is cancelled if the activity is destroyed first.
                        val cityBeanNet = CityBeanNet(bean.city, bean.country, null)
                        lifecycleScope.launch(Dispatchers.IO) {
                            AppDataHelper.saveCity(cityBeanNet)
                        }
                        Analytics.logEvent(
                            "weather_quota_count", "city_list_click"
                        )
                    }
                }
                // Runs for every 8201 result, even one with no extras, hiding the error panel and
                // showing the pager.
                mBinding.clWeatherNetwork1.visibility = View.GONE
                mBinding.vpWeather.visibility = View.VISIBLE
            } else if (8200 == resultCode && data != null) {
                data.extras?.run {
                    val jumpCity: CityAndCountryNameBean =
                        getSerializable("weatherMyCityNameJump") as CityAndCountryNameBean
                    fragments.forEachIndexed { index, weatherFragment ->
                        if (jumpCity.city == weatherFragment.cityName && jumpCity.country == weatherFragment.country) {
                            mBinding.vpWeather.currentItem = index
                            Analytics.logEvent(
                                "weather_quota_count", "city_list_click"
                            )
                            // A non-local return out of the inline run and forEachIndexed that
                            // leaves onActivityResult entirely, so at most one page is selected
                            // and one event is logged.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Back goes through finishWithAd with placement "Inter_WeatherBack" instead of the default
     * back handling.
     */
    override fun onBackPressed() {
        finishWithAd("Inter_WeatherBack")
    }

    /**
     * Checks every page against every deleted city by both name and country, collecting matches
     * first and removing them afterwards so the index loop is not disturbed. For example, pages
     * [A/X, B/Y, A/Z] with deletion [A/X] remove only the first page. Duplicate entries in
     * removeAll do no harm.
     */
    @Subscribe
    fun onCityDelete(event: EventDeleteCity) {
        val fragmentsToRemove = ArrayList<WeatherFragment>()
        val deleteCities = event.deleteCities
        var fragmentIndex = 0
        val fragmentCount = fragments.size
        while (fragmentIndex < fragmentCount) {
            val pageCityName = fragments[fragmentIndex].cityName
            val pageCountry = fragments[fragmentIndex].country
            var j = 0
            // deleteCities must be non-null whenever at least one page exists; with no pages the
            // outer loop never reaches this line.
            val deleteCount = deleteCities!!.size
            while (j < deleteCount) {
                val deletedCity = deleteCities[j]
                val deletedName = deletedCity.name
                val deletedCountry = deletedCity.country
                if (pageCityName == deletedName && pageCountry == deletedCountry) {
                    fragmentsToRemove.add(fragments[fragmentIndex])
                }
                j++
            }
            fragmentIndex++
        }
        fragments.removeAll(fragmentsToRemove)
        pagerAdapter?.notifyDataSetChanged()
        mBinding.indicator.updateFromAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // A missing needRequestPermission extra counts as true, and a missing clickIndex becomes
        // -1.
        needRequestPermission = intent?.getBooleanExtra("needRequestPermission", true) == true
        clickIndex = intent?.getIntExtra("clickIndex", -1) ?: -1
        // When BillingRepository reports ready, the ad block is hidden. Otherwise a promo ad is
        // bound into the native ad views and a medium rectangle ad is requested with
        // WeatherAdCallback.
        if (BillingRepository.getInstance().isReady) {
            mBinding.nativeAd.unifiedNativeAdViewAdWeather.visibility = View.GONE
        } else {
            mBinding.nativeAd.unifiedNativeAdViewAdWeather.visibility = View.VISIBLE
            AdUtil.bindPromoteAd(
                getActivity(), mBinding.nativeAd.tvAdTitleWeather,
                mBinding.nativeAd.tvAdDesWeather, mBinding.nativeAd.ivAdIconWeather,
                mBinding.nativeAd.ivFeatureWeather, mBinding.nativeAd.root, true
            )
            AdHelper.showMediumRectangleAd(
                getActivity(), mBinding.nativeAd.bannerWeather, "Rectangle_Weather", WeatherAdCallback(this@WeatherActivity)
            )
        }
        // Reads fragments directly. getItemId and containsItem use System.identityHashCode, so
        // after notifyDataSetChanged the FragmentStateAdapter can tell removed or reordered pages
        // from kept ones. With the default position-based ids, it would reuse stale fragments.
        pagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun getItemId(position: Int): Long {
                return System.identityHashCode(fragments[position]).toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { System.identityHashCode(it).toLong() == itemId }
            }
        }
        // Keeps up to five pages on each side of the current one alive.
        mBinding.vpWeather.offscreenPageLimit = 5
        mBinding.vpWeather.adapter = pagerAdapter
        mBinding.indicator.apply {
            viewPager = mBinding.vpWeather
            (viewPager?.adapter as FragmentStateAdapter?)?.let {
                pageCount = it.itemCount
                // A zero count is replaced by 1 before the modulo: at startup the list is empty,
                // so pageCount is 0 and currentPage becomes 0 % 1 = 0.
                currentPage = viewPager!!.currentItem % (pageCount.takeIf { c -> c != 0 } ?: 1)
                updateVisibility()
            }
        }
        mBinding.indicator.viewPager?.registerOnPageChangeCallback(IndicatorPageListener(mBinding.indicator, mBinding.vpWeather))
        // hasScrolled is true only between a drag start and the next idle, so "change_city" is
        // logged for selections made by swiping, not for currentItem changes made in code.
        mBinding.vpWeather.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var hasScrolled: Boolean = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        hasScrolled = false
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        hasScrolled = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageSelected = true
                // Each selection refreshes that page; the title is left unchanged when the page
                // has no cityName.
                fragments[position].refreshWeather()
                Analytics.logEvent("weather_quota_count", "enter_weather_page")
                fragments[position].cityName?.let { name -> setCityTitle(name) }
                if (hasScrolled) {
                    Analytics.logEvent("weather_page_click", "change_city")
                }
            }
        })
        mBinding.ivWeatherBack.setOnClickListener(BackClickListener(this))
        mBinding.ivWeatherSearch.setOnClickListener(SearchClickListener(this))
        mBinding.ivWeatherCity.setOnClickListener(CityListClickListener(this))
        // Launched on lifecycleScope's main dispatcher because initPermission suspends for its IO
        // read and then touches views.
        lifecycleScope.launch {
            initPermission()
        }
        cityList.clear()
        lifecycleScope.launch {
            val listAsync = async(Dispatchers.IO) {
                val cityNameList = ArrayList<CityAndCountryNameBean>()
                // The bundled city/country list is encrypted; the JSON part ends at the "#####" marker
                val src = readAssetFile(this@WeatherActivity, "candc")
                val decrypted = ScreenUtils.decrypt(src, SaltProvider.getSalt("candc"))
                // The JSON is everything before the first "#####", so the marker must be present
                // in the decrypted text.
                val json = decrypted.substring(0, decrypted.indexOf("#####"))
                try {
                    val jsonArray = JSONArray(json)
                    // The parsed array is turned back into a string for Gson. Each country's city
                    // array is then flattened into one CityAndCountryNameBean per city, so
                    // {country X, city [A, B]} yields (A, X) and (B, X). A JSONException from
                    // JSONArray happens before anything is added, leaving the result empty.
                    val countryListBeans = Gson().fromJson<ArrayList<CityListAndCountryBean>>(jsonArray.toString(), CityListTypeToken().type)
                    countryListBeans?.forEachIndexed { _, cityListAndCountryBean ->
                        val country = cityListAndCountryBean.country
                        val cities = cityListAndCountryBean.city
                        cities?.forEachIndexed { _, cityName ->
                            cityNameList.add(CityAndCountryNameBean(cityName, country))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                cityNameList
            }
            // The merge into cityList runs on the main thread after the IO work completes.
            cityList.addAll(listAsync.await())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A sort change empties the pages and rebuilds them through initPermission; the adapter is not
     * notified until initPermission calls notifyDataSetChanged.
     */
    @Subscribe
    fun onDrag(eventJustChangeSort: EventJustChangeSort) {
        fragments.clear()
        lifecycleScope.launch {
            initPermission()
        }
    }

    /**
     * Hands the base activity the native ad root as the banner container.
     */
    override fun getBannerContainer(): ViewGroup {
        return mBinding.nativeAd.root
    }

    /**
     * Builds the page list from saved cities plus, when fine location is granted, a location page
     * at index 0. Without permission, it shows the saved cities or, if there are none, the error
     * panel and a permission dialog.
     */
    suspend fun initPermission() {
        val dbCityList: List<CityBeanNet> = withContext(Dispatchers.IO) {
            AppDataHelper.getCityList()
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The callback clears fragments again, so a repeated delivery rebuilds the list
            // instead of duplicating it, and it stops updates after building. Because the location
            // page is first, clickIndex counts it: with three saved cities, clickIndex 2 opens the
            // second saved city.
            AppDataHelper.requestLocation(this, 5000) { location ->
                fragments.clear()
                mCurrentLatLng = LatLng(location.latitude, location.longitude)
                val fragmentHome = WeatherFragment()
                mBinding.indicator.useBitmap = true
                mBinding.indicator.invalidate()
                fragmentHome.location = mCurrentLatLng
                fragmentHome.saveCityEnabled = false
                fragments.add(fragmentHome)
                AppDataHelper.stopLocationUpdates()
                WeatherClient.reverseGeocode(mCurrentLatLng, ReverseGeocodeCallback(this))
                for (cityBeanNet in dbCityList) {
                    val weatherFragment = WeatherFragment()
                    weatherFragment.saveCityEnabled = false
                    weatherFragment.cityName = cityBeanNet.name
                    weatherFragment.country = cityBeanNet.country
                    weatherFragment.weatherData = cityBeanNet.weatherData
                    fragments.add(weatherFragment)
                }
                if (clickIndex != -1 && fragments.size > clickIndex) {
                    mBinding.vpWeather.currentItem = clickIndex
                } else {
                    mBinding.vpWeather.currentItem = 0
                }
                pagerAdapter?.notifyDataSetChanged()
                mBinding.indicator.updateFromAdapter()
            }
        } else {
            // With no permission and no saved cities, the pager is hidden behind the error panel.
            // Accepting requests a location through WeatherLocationCallback and shows the pager.
            // Declining opens SearchCityActivity with request 4102, whose result comes back to
            // onActivityResult.
            if (dbCityList.isEmpty()) {
                mBinding.clWeatherNetwork1.setVisibility(View.VISIBLE)
                mBinding.vpWeather.visibility = View.INVISIBLE
                showPermissionDialog(onYes = {
                    AppDataHelper.requestLocation(
                        this@WeatherActivity, 2000, WeatherLocationCallback(this@WeatherActivity))
                    mBinding.clWeatherNetwork1.visibility = View.GONE
                    mBinding.vpWeather.visibility = View.VISIBLE
                }, onNo = {
                    val intent = Intent(this, SearchCityActivity::class.java)
                    intent.putExtra("needBack", true)
                    startActivityForResult(intent, 4102)
                    Analytics.logEvent("city_add_page_display", "weather_no_location")
                    Analytics.logEvent("weather_page_display", "fail_no_location")
                })
            } else {
                // No location page here, so clickIndex indexes saved cities directly: clickIndex 2
                // with three cities opens the third.
                for (cityBeanNet in dbCityList) {
                    val weatherFragment = WeatherFragment()
                    weatherFragment.saveCityEnabled = false
                    weatherFragment.cityName = cityBeanNet.name
                    weatherFragment.country = cityBeanNet.country
                    weatherFragment.weatherData = cityBeanNet.weatherData
                    fragments.add(weatherFragment)
                }
                if (clickIndex != -1 && fragments.size > clickIndex) {
                    mBinding.vpWeather.currentItem = clickIndex
                } else {
                    mBinding.vpWeather.currentItem = 0
                }
                pagerAdapter?.notifyDataSetChanged()
                mBinding.indicator.updateFromAdapter()
                // The dialog appears over the saved cities only when the launching intent did not
                // turn it off; declining just logs.
                if (needRequestPermission) {
                    showPermissionDialog(onYes = {
                        AppDataHelper.requestLocation(
                            this@WeatherActivity, 2000, WeatherLocationCallback(
                                this@WeatherActivity
                            )
                        )
                    }, onNo = {
                        Analytics.logEvent("weather_page_display", "fail_no_location")
                    })
                }
            }
        }
    }

    /**
     * The location permission dialog: allow asks the system for the permission and runs onYes once
     * it is granted; close, or a refusal, runs onNo.
     */
    private fun showPermissionDialog(onYes: () -> Unit, onNo: () -> Unit) {
        // The allow Runnable hands onYes to requestLocationPermission rather than calling it
        // directly, so onYes only runs after the system grant.
        LocationPermissionDialog(this, Runnable {
            requestLocationPermission(permissionGranted = onYes, permissionDenied = onNo)
        }, Runnable(onNo)).show()
    }
}
