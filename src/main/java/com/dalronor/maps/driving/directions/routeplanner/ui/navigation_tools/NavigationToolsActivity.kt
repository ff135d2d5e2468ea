/*
 * Presents a hub screen of driving tools and sends each tap to its destination screen, logging
 * analytics events along the way. onCreate registers the activity itself as click listener for
 * every tile, so onClick dispatches on view id. Gas prices, subscribe and back act at once, while
 * current location, nearby places, emergency, compass and speedometer first call
 * AdHelper.showInterstitialAd and open their screen from onAdClosed. The shared ad block is hidden
 * up front when BillingRepository reports ready; otherwise it is filled with a promoted ad and a
 * rectangle banner, and it is hidden later if the subscribe page returns the expected result.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.dalronor.maps.driving.directions.routeplanner.AdCallback
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLoadResult
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.ad.AdUtil
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityNavigationToolsBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity

class NavigationToolsActivity : BaseActivity(), View.OnClickListener {

    /**
     * The same binding supplies the content view set in onCreate and the banner container below,
     * so views are reached only through this property.
     */
    val binding by ViewBindingProperty(ActivityNavigationToolsBinding::class.java)
    /**
     * BaseActivity asks for the banner container through this override; it returns the same ad
     * block root that onCreate and onActivityResult hide.
     */
    override fun getBannerContainer(): ViewGroup = binding.navigationToolsAds.root

    /**
     * The ad block is hidden only when the request code and result code 8199 both match; any other
     * result, including a cancel, leaves it as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4101 is the request code used for the subscribe page
        if (requestCode == 4101 && resultCode == 8199) {
            binding.navigationToolsAds.root.visibility = View.GONE
        }
    }

    /**
     * If v is null, v?.id is null and matches no branch, so nothing happens; ids not listed here
     * are ignored the same way.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_navigation_subscribe->{
                // Started for result with 4101 so that onActivityResult can hide the ads when this
                // page returns 8199; the two events are logged after the launch.
                startActivityForResult(Intent(this, SubscribeActivity::class.java), 4101)
                Analytics.logEvent("navigation_tools_page_click", "pro_version")
                Analytics.logEvent("subscribe_page_display", "pro_version_tools")
            }
            R.id.rl_navigation_tools_gas_price-> {
                Analytics.logEvent("navigation_tools_page_click", "gas_prices")
                startActivity(Intent(this, GasActivity::class.java))
            }
            R.id.iv_navigation_tools_back -> finish()
            R.id.rl_navigation_tools_current_location -> {
                // The shown flag is ignored, so the target screen opens the same way whether or
                // not an ad appeared; here the click events are logged after opening.
                AdHelper.showInterstitialAd(
                    this,
                    "Inter_NavigationToolsClick",
                    object : AdCallback {

                        override fun onAdClosed(shown: Boolean) {
                            openActivity(CurrentLocationActivity::class.java)
                            Analytics.logEvent("navigation_tools_page_click", "my_location")
                            Analytics.logEvent("my_location_page_display", "navigation_tools")
                        }
                    })
            }

            // This uses the same placement name as the other tool tiles, but the display event is
            // logged before the screen opens.
            R.id.rl_navigation_tools_nearby_places -> {
                AdHelper.showInterstitialAd(
                    this,
                    "Inter_NavigationToolsClick",
                    object : AdCallback {
                        override fun onAdClosed(shown: Boolean) {
                            Analytics.logEvent(
                                "nearby_places_page_display",
                                "navigation_tools_page"
                            )
                            openActivity(NearbyActivity::class.java)
                        }
                    })
            }

            // The emergency, compass and speedometer tiles open their screen after the
            // interstitial without logging any click event.
            R.id.rl_navigation_tools_emergency -> {
                AdHelper.showInterstitialAd(
                    this,
                    "Inter_NavigationToolsClick",
                    object : AdCallback {
                        override fun onAdClosed(shown: Boolean) {
                            openActivity(EmergencyActivity::class.java)
                        }
                    })

            }

            R.id.rl_navigation_tools_compass -> {
                AdHelper.showInterstitialAd(
                    this,
                    "Inter_NavigationToolsClick",
                    object : AdCallback {
                        override fun onAdClosed(shown: Boolean) {
                            // Unlike its sibling branches, this one launches through startActivity
                            // with getActivity() rather than through openActivity.
                            startActivity(Intent(getActivity(), CompassActivity::class.java))
                        }
                    })
            }

            R.id.rl_navigation_tools_speedometer -> {
                AdHelper.showInterstitialAd(
                    this,
                    "Inter_NavigationToolsClick",
                    object : AdCallback {
                        override fun onAdClosed(shown: Boolean) {
                            openActivity(SpeedometerActivity::class.java)
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Each view registered here is routed to onClick above, so a new tile needs both a
        // listener here and a branch there.
        binding.ivNavigationToolsBack.setOnClickListener(this)
        binding.rlNavigationToolsCurrentLocation.setOnClickListener(this)
        binding.rlNavigationToolsNearbyPlaces.setOnClickListener(this)
        binding.rlNavigationToolsEmergency.setOnClickListener(this)
        binding.rlNavigationToolsCompass.setOnClickListener(this)
        binding.rlNavigationToolsSpeedometer.setOnClickListener(this)
        binding.rlNavigationToolsGasPrice.setOnClickListener(this)
        binding.tvNavigationSubscribe.setOnClickListener(this)
        Analytics.logEvent("navigation_tools_page_display")
        // When isReady() is true, the whole ad block is removed with GONE and no ad is requested;
        // otherwise a promoted ad is bound first and a rectangle banner is requested after it.
        if (BillingRepository.getInstance().isReady()) {
            binding.navigationToolsAds.root.visibility = View.GONE
        } else {
            binding.navigationToolsAds.unifiedNativeAdViewAdWeather.setBackgroundResource(R.drawable.shape_white_r8)
            AdUtil.bindPromoteAd(
                getActivity(),
                binding.navigationToolsAds.tvAdTitleWeather,
                binding.navigationToolsAds.tvAdDesWeather,
                binding.navigationToolsAds.ivAdIconWeather,
                binding.navigationToolsAds.ivFeatureWeather,
                binding.navigationToolsAds.root, true
            )

            AdHelper.showMediumRectangleAd(
                getActivity(), binding.navigationToolsAds.bannerWeather, "Rectangle_NavigationToolsPage",
                object : AdListenerAdapter() {
                    // When the banner loads, clAdWeather is set INVISIBLE, which hides it but
                    // keeps its layout space. A failed load changes nothing, so the promoted ad
                    // stays in view.
                    override fun onAdLoaded(result: AdLoadResult<AdView>) {
                        binding.navigationToolsAds.clAdWeather.visibility = View.INVISIBLE
                    }

                    override fun onAdFailedToLoad(error: AdLoadError?) {}
                })
        }
    }

}
