/*
 * Shows a subway-map screen with a server-fetched list of countries and a horizontal strip of
 * favourite city maps read from local storage. onCreate wires the click listeners and ads. If fine
 * location permission is granted, it reverse-geocodes the most accurate last known fix to set
 * currentCountry before loadCountryMaps runs; otherwise it calls loadCountryMaps at once.
 * loadCountryMaps posts a paged request carrying a random header pair, decrypts the Base64 payload
 * into subwayMapJson and passes the parsed map to ShowSubwayMapRunnable on the UI thread. onResume
 * refreshes favourites each time, and toggleFavorite flips a favourite's stored state.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.subway

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalronor.maps.driving.directions.routeplanner.ApiRequest
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CountryMapCallback
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.JsonUtils
import com.dalronor.maps.driving.directions.routeplanner.MapActivityCallbacks
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RequestCallback
import com.dalronor.maps.driving.directions.routeplanner.ReverseGeoCallback
import com.dalronor.maps.driving.directions.routeplanner.StringUtils
import com.dalronor.maps.driving.directions.routeplanner.SubwayAdListener
import com.dalronor.maps.driving.directions.routeplanner.FavoriteSeeAllClickListener
import com.dalronor.maps.driving.directions.routeplanner.SubwayMapBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.SubwayProClickListener
import com.dalronor.maps.driving.directions.routeplanner.SearchClickListener
import com.dalronor.maps.driving.directions.routeplanner.SubwayCountryClickListener
import com.dalronor.maps.driving.directions.routeplanner.FavoriteItemListener
import com.dalronor.maps.driving.directions.routeplanner.FavoriteChildClickListener
import com.dalronor.maps.driving.directions.routeplanner.ShowSubwayMapRunnable
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.adapter.AllCountryMapAdapter
import com.dalronor.maps.driving.directions.routeplanner.adapter.FavoriteAdapter
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySubwayMapBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ReverseGeoBean
import com.dalronor.maps.driving.directions.routeplanner.module.CountryMapBean
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse
import java.nio.charset.StandardCharsets
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody

class SubwayMapActivity : BaseActivity() {
    val binding by lazy { ActivitySubwayMapBinding.inflate(layoutInflater) }
    /**
     * allCountryAdapter is built over this same list instance, so both always see the same items.
     */
    val countryMaps = ArrayList<CountryMapBean>()
    @JvmField val allCountryAdapter = AllCountryMapAdapter(countryMaps)
    private val favoriteList = ArrayList<SubwayMapResponse.CityMapBean>()
    /**
     * Built over favoriteList, but onResume fills it through setList rather than by editing that
     * list.
     */
    private val favoriteAdapter = FavoriteAdapter(favoriteList)
    val cityMapsByCountry = HashMap<String, List<SubwayMapResponse.CityMapBean>>()
    /**
     * Stays empty unless reverse geocoding returns a ReverseGeoBean, whose countryName is stored
     * here before loadCountryMaps is called.
     */
    var currentCountry = ""
    /**
     * Holds the decrypted JSON of the last country-map response, or an empty string when
     * decryption threw.
     */
    var subwayMapJson = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result pair hides the ad root; any other result leaves the
        // ads as they are.
        if (requestCode == 4101 && resultCode == 8199) {
            binding.rlSubwayAdsRoot.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated lazily on first access, so binding.root here creates the views
        // that every later call uses.
        setContentView(binding.root)
        binding.run {
            rvSubwayMapAllCountry.adapter = allCountryAdapter
            rvSubwayMapFavorite.adapter = favoriteAdapter
            tvSubwayMapSeeAll.setOnClickListener(FavoriteSeeAllClickListener(this@SubwayMapActivity))
            ivSubwayMapBack.setOnClickListener(SubwayMapBackClickListener(this@SubwayMapActivity))
            lavSubwayVip.setOnClickListener(SubwayProClickListener(this@SubwayMapActivity))
            llSubwayMapSearch.setOnClickListener(SearchClickListener(this@SubwayMapActivity))
        }
        allCountryAdapter.setOnItemClickListener(SubwayCountryClickListener(this@SubwayMapActivity))
        favoriteAdapter.run {
            setOnItemClickListener(FavoriteItemListener(this@SubwayMapActivity))
            setOnItemChildClickListener(FavoriteChildClickListener(this@SubwayMapActivity))
        }
        binding.adsSubway.run {
            showNativeAd(
                tvTitleAd,
                tvDescribeAd,
                ivImageAd,
                btnAd,
                unifiedNativeAdViewAd
            )
        }
        // When billing reports ready, both ad containers are hidden and no banner is requested;
        // otherwise both are shown and a banner is loaded into the banner container.
        if (BillingRepository.getInstance().isReady) {
            binding.rlSubwayAdsRoot.visibility = View.GONE
            binding.rlSubwayAdsBanner.visibility = View.GONE
        } else {
            binding.rlSubwayAdsRoot.visibility = View.VISIBLE
            binding.rlSubwayAdsBanner.visibility = View.VISIBLE
            AdHelper.showBannerAd(
                this@SubwayMapActivity,
                binding.rlSubwayAdsBanner,
                "Adaptive_SubwayMap",
                SubwayAdListener(this)
            )
        }
        // Location lookup runs only with fine permission; coarse permission alone takes the else
        // branch and loads countries without a country.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            var bestLocation: Location? = null
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager//获取系统LocationManager服务
            // Only enabled providers are scanned, and the fix with the smallest accuracy radius
            // wins; for example, gps at 5 m beats network at 30 m, and providers with no last fix
            // are skipped.
            for (provider in lm.getProviders(true)) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without any location permission no location is used
                    bestLocation = null
                    break
                }
                val location = lm.getLastKnownLocation(provider)
                if (location != null && (bestLocation == null || location.accuracy < bestLocation.accuracy)) {//得到最精确的位置
                    bestLocation = location
                }
            }
            // Inside run, latitude and longitude are those of the chosen Location.
            bestLocation?.run {
                val callbacks =
                    MapActivityCallbacks()
                val geocodeCallback = object : MapActivityCallbacks.GeocodeCallback {
                    override fun onSuccess(data: Any?) {
                        if (data != null) {
                            (data as ReverseGeoBean).let {
                                currentCountry = it.countryName
                                loadCountryMaps()
                            }
                        }
                    }

                    // A failed lookup still requests the country list, with currentCountry left
                    // empty.
                    override fun onError(message: String?) {
                        loadCountryMaps()
                    }
                }
                val apiRequest = ApiRequest()
                apiRequest.callback = ReverseGeoCallback(callbacks, geocodeCallback)
                // The request is asynchronous, so loadCountryMaps is triggered later from the
                // callback rather than here.
                apiRequest.get(
                    MapActivityCallbacks.reverseGeocodeHost() + "/data/reverse-geocode-client?latitude=" + latitude +
                            "&longitude=" + longitude + "&localityLanguage=en"
                )
            }
            // Null when no enabled provider had a last known fix, so the list is loaded directly
            // instead of through geocoding.
            if (bestLocation == null) {
                loadCountryMaps()
            }
        } else {
            loadCountryMaps()
        }
    }

    override fun onResume() {
        super.onResume()
        // Favourites are read on the IO dispatcher and the views are touched only on Main; running
        // on every resume picks up favourites changed on other screens.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = AppDataHelper.getSubwayMapFavorites()
            withContext(Dispatchers.Main) {
                if (list.isEmpty()) {
                    binding.llSubwayMapFavorite.visibility = View.GONE
                    Analytics.logEvent(
                        "subway_map_page_display",
                        "without_favorite"
                    )
                } else {
                    binding.llSubwayMapFavorite.visibility = View.VISIBLE
                    Analytics.logEvent(
                        "subway_map_page_display",
                        "with_favorite"
                    )
                    favoriteAdapter.setList(list)
                    // The guard adds the header and footer spacers once, so repeated resumes do
                    // not stack extra spacers.
                    if (!favoriteAdapter.hasHeaderLayout()) {
                        favoriteAdapter.addHeaderView(
                            LayoutInflater.from(this@SubwayMapActivity)
                                .inflate(
                                    R.layout.layout_subway_favorite_space,
                                    binding.rvSubwayMapFavorite,
                                    false
                                ),
                            -1,
                            LinearLayout.HORIZONTAL
                        )
                        favoriteAdapter.addFooterView(
                            LayoutInflater.from(this@SubwayMapActivity)
                                .inflate(
                                    R.layout.layout_subway_favorite_space_end,
                                    binding.rvSubwayMapFavorite,
                                    false
                                ),
                            -1,
                            LinearLayout.HORIZONTAL
                        )
                    }
                    // The see-all link appears only with more than three favourites; for example,
                    // 3 hides it and 4 shows it.
                    if (favoriteAdapter.data.size > 3) {
                        binding.tvSubwayMapSeeAll.visibility = View.VISIBLE
                        binding.ivSubwayMapSeeAll.visibility = View.VISIBLE
                    } else {
                        binding.tvSubwayMapSeeAll.visibility = View.GONE
                        binding.ivSubwayMapSeeAll.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds and enqueues the country-map POST; the result arrives through countryMapCallback on a
     * network thread.
     */
    private fun loadCountryMaps() {
        val callbacks = MapActivityCallbacks()
        val countryMapCallback = object : MapActivityCallbacks.GeocodeCallback {
            override fun onSuccess(data: Any?) {
                // A null body ends here without showing anything.
                if (data == null) return
                val resp = JsonUtils.parseObject(data as String, SubwayMapResponse::class.java)
                // The payload is AES encrypted with the first 16 characters of the salt
                val key = AppDataHelper.loadAssetConfig(GPSApplication.getApp()).substring(0, 16)
                val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                // Any failure in decoding or decrypting prints the stack trace and yields an empty
                // string, which is still stored and parsed below.
                val decoded = try {
                    // The bare "AES" transformation lets the security provider choose its default
                    // mode and padding.
                    val cipher = Cipher.getInstance("AES")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    String(cipher.doFinal(Base64.decode(resp.data, Base64.DEFAULT)), StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                subwayMapJson = decoded
                // The OkHttp callback thread cannot touch views, so showing the map is posted to
                // the UI thread.
                runOnUiThread(
                    ShowSubwayMapRunnable(
                        this@SubwayMapActivity,
                        JsonUtils.parseObject(subwayMapJson, SubwayMapResponse.SubwayMap::class.java)
                    )
                )
            }

            // Errors are ignored, so a failed request leaves the screen without a newly shown map.
            override fun onError(message: String?) = Unit
        }
        val headerMap = HashMap<String, String>()
        // A UUID without its four hyphens leaves 32 hex characters, sent in plain form and, under
        // randomEncry, encrypted with the asset config and then encoded.
        val random = UUID.randomUUID().toString().replace("-", "")
        headerMap["random"] = random
        headerMap["randomEncry"] = StringUtils.encode(
            StringUtils.encrypt(random, AppDataHelper.loadAssetConfig(GPSApplication.getContext()))
        )
        val params = HashMap<String, Any>()
        // Asks for the first page with up to 1000 entries.
        params["pageNum"] = 1
        params["pageSize"] = 1000
        val apiRequest = ApiRequest()
        apiRequest.addHeaders(headerMap)
        apiRequest.callback = CountryMapCallback(callbacks, countryMapCallback)
        val url = SUBWAY_MAP_URL + "/liveEarth/data/getCountryMap"
        val body = RequestBody.create(ApiRequest.mediaType, JsonUtils.toJSONString(params))
        val builder = Request.Builder()
        val headers = apiRequest.headers
        // The headers are copied after addHeaders, so the random pair travels with the request.
        if (headers != null) {
            builder.headers(headers)
        }
        val request = builder.url(url).post(body).build()
        // enqueue returns at once, and RequestCallback hands the response to apiRequest's
        // callback.
        ApiRequest.client.newCall(request).enqueue(RequestCallback(apiRequest))
    }

    /**
     * Flips the stored favourite state of favoriteAdapter.data[position], then removes that
     * position from the given adapter on Main in both branches; position must be valid for both.
     * Storage calls run on whatever dispatcher the caller uses.
     */
    suspend fun toggleFavorite(position: Int, adapter: BaseQuickAdapter<*, *>) {
        val bean = favoriteAdapter.data[position]
        if (AppDataHelper.isSubwayMapFavorite(bean)) {
            AppDataHelper.removeSubwayMapFavorite(bean)
            bean.isFavorite = false
            // The analytics event is logged only on removal, not on adding.
            Analytics.logEvent(
                "subway_map_page_click",
                "favorite_remove"
            )
        } else {
            AppDataHelper.addFavoriteSubwayMap(bean)
            bean.isFavorite = true
        }
        withContext(Dispatchers.Main) {
            adapter.run {
                removeAt(position)
            }
        }
    }

    /**
     * BaseActivity receives the ad root as the banner container, the same view that onCreate and
     * onActivityResult hide.
     */
    override fun getBannerContainer(): ViewGroup? = binding.rlSubwayAdsRoot

    /**
     * SUBWAY_MAP_URL is a getter that reads the system property on each access, so a changed
     * property applies to the next loadCountryMaps call.
     */
    companion object {
        const val ZERO = 0
        const val initialIndex = 0

        /**
         * The subway-map server; the system property "subwaymap.url" points the app at another
         * server of the same API.
         */
        val SUBWAY_MAP_URL: String get() = System.getProperty("subwaymap.url", "http://203.0.113.10")
    }
}
