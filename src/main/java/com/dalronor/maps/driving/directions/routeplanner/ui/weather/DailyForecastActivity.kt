/*
 * Shows a per-day forecast list for a location passed in the launching intent. onCreate reads the
 * coordinates, city name and optional current conditions from the extras, then shows the native
 * and banner ads only while BillingRepository reports not ready. It then logs an analytics event
 * and requests the forecast, passing a callback that holds this activity. The processForecast
 * extension later reads weatherData and cityName from these fields and writes adapter.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.AdLoadedCallback
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.DailyForecastBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.ForecastLoadedCallback
import com.dalronor.maps.driving.directions.routeplanner.WeatherClient
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityDailyForecastBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter.DailyAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.MyLatLng
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean

class DailyForecastActivity : BaseActivity() {
    /**
     * Lazy, so the binding is inflated on first use: setContentView here, or getBannerContainer if
     * it is called earlier. Both get the same instance.
     */
    private val bindingLazy = lazy { ActivityDailyForecastBinding.inflate(layoutInflater) }
    val binding: ActivityDailyForecastBinding by bindingLazy
    override fun getBannerContainer(): ViewGroup = binding.rlDailyAdsRoot

    /**
     * Assigned only inside the extras block, and read by getForecast below, so the activity must
     * be started with extras.
     */
    lateinit var latLng: LatLng
    var weatherData: OpenWeatherDataBean? = null
    var adapter: DailyAdapter? = null
    var cityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent?.extras?.let {
            // A missing "lat_lng" extra fails this cast and onCreate throws.
            val myLatlng = it.getSerializable("lat_lng") as MyLatLng
            // The template turns a missing extra into the text "null", so cityName is never null
            // when processForecast matches yesterday's cache against it.
            cityName = "${it.getString("cityName")}"
            if (it.getSerializable("weatherData") != null) {
                weatherData = it.getSerializable("weatherData") as OpenWeatherDataBean
            }
            latLng = LatLng(myLatlng.lat, myLatlng.lng)
        }

       if(!BillingRepository.getInstance().isReady) {
           binding.rlDailyAdsRoot.visibility = View.VISIBLE
            showNativeAd(binding.adsDaily.tvTitleAd,binding.adsDaily.tvDescribeAd,binding.adsDaily.ivImageAd,binding.adsDaily.btnAd,binding.adsDaily.unifiedNativeAdViewAd)
            AdHelper.showBannerAd(
                this,
                binding.rlDailyAdsBanner,
                "Adaptive_Forecast",
                AdLoadedCallback(this)
            )
        }
        else{
            // INVISIBLE rather than GONE, so the ad area still keeps its space in the layout.
            binding.rlDailyAdsRoot.visibility = View.INVISIBLE
        }

        Analytics.logEvent("weather_quota_count", "daily_forecast")
        // Runs after latLng is set and the ad branch has finished.
        WeatherClient.getForecast(latLng, ForecastLoadedCallback(this))
        binding.ivDailyBack.setOnClickListener(DailyForecastBackClickListener(this))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
