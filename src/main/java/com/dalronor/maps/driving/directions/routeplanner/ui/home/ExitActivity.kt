/*
 * Shows the exit screen, where the user confirms exit, cancels, goes back, or jumps to one of four
 * map and tool screens. Each choice logs an "exit_app_page_click" event with its own label before
 * the activity finishes. Only the confirm path sets a result, 8208; every other path finishes with
 * the default canceled result. onCreate inflates the lazy binding, wires seven views to onClick,
 * logs the page display and requests a native ad. It shows and loads the banner only when the
 * billing check isReady returns false.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AdLoadListener
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityExitBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SatelliteMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.TrafficMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity

class ExitActivity : BaseActivity(), View.OnClickListener {

    override fun onBackPressed() {
        // The back key logs the same "back" label as the back icon, so analytics cannot tell the
        // two routes apart.
        super.onBackPressed()
        Analytics.logEvent("exit_app_page_click", "back")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_exit_app_exit -> {
                Analytics.logEvent("exit_app_page_click", "exit")
                // This is the only result this screen sets, and an empty Intent goes with it.
                setResult(8208, Intent())
                finish()
            }
            R.id.tv_exit_app_cancel -> {
                Analytics.logEvent("exit_app_page_click", "cancel")
                finish()
            }
            R.id.iv_exit_back -> {
                Analytics.logEvent("exit_app_page_click", "back")
                finish()
            }

            R.id.rl_exit_traffic -> {
                Analytics.logEvent("exit_app_page_click", "traffic_map")
                // Each shortcut starts its screen and then finishes, so leaving that screen does
                // not return to the exit screen.
                startActivity(Intent(getActivity(), TrafficMapActivity::class.java))
                finish()
            }
            R.id.rl_exit_satellite -> {
                Analytics.logEvent("exit_app_page_click", "satellite_map")
                startActivity(Intent(getActivity(), SatelliteMapActivity::class.java))
                finish()
            }
            R.id.rl_exit_weather -> {
                Analytics.logEvent("exit_app_page_click", "weather")
                startActivity(Intent(getActivity(), WeatherActivity::class.java))
                finish()
            }
            R.id.rl_exit_my_location -> {
                Analytics.logEvent("exit_app_page_click", "my_location")
                val intent = Intent(getActivity(), CurrentLocationActivity::class.java)
                // Only this shortcut adds an extra: the boolean fromExit, set to true, for the
                // opened activity to read.
                intent.putExtra("fromExit", true)
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Reads the lazy binding, so this returns the same layout that onCreate sets as content,
     * whichever call comes first.
     */
    override fun getBannerContainer(): ViewGroup {
        return binding.rlExitAdsRoot
    }

    /**
     * The layout is inflated once, on first access, after the activity exists and layoutInflater
     * is available.
     */
    val binding by lazy {
        ActivityExitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.rlExitTraffic.setOnClickListener(this)
        binding. ivExitBack.setOnClickListener(this)
        binding. tvExitAppExit.setOnClickListener(this)
        binding.  tvExitAppCancel.setOnClickListener(this)
        binding.   rlExitSatellite.setOnClickListener(this)
        binding.  rlExitWeather.setOnClickListener(this)
        binding. rlExitMyLocation.setOnClickListener(this)
        Analytics.logEvent("exit_app_page_display")
        // The native ad is requested whatever the billing state; only the banner block below
        // depends on it.
        showNativeAd(
            binding.adsExit.tvTitleAd,
            binding.adsExit.tvDescribeAd,
            binding.adsExit.ivImageAd,
            binding.adsExit.btnAd,
            binding.adsExit.unifiedNativeAdViewAd
        )
        // When isReady is true, both ad containers are hidden and no banner is loaded; otherwise
        // both are shown and an adaptive banner is loaded into rlExitAdsBanner.
        if (BillingRepository.getInstance().isReady()) {
            binding.rlExitAdsRoot.visibility = View.GONE
            binding.rlExitAdsBanner.visibility = View.GONE
        } else {
            binding.  rlExitAdsRoot.visibility = View.VISIBLE
            binding. rlExitAdsBanner.visibility = View.VISIBLE
            AdHelper.showBannerAd(this, binding.rlExitAdsBanner, "Adaptive_ExitPage", AdLoadListener(this))
        }
    }
}
