/*
 * Runs the home screen of the route planner: a drawer plus a grid of tiles that each open a
 * feature screen, usually only after an interstitial ad closes. Whether ads appear is decided by
 * BillingRepository.instance.isReady() in onCreate, onResume, the drawer listeners and
 * runAfterInterstitial; when it returns true, every ad view is hidden and actions run at once.
 * onCreate also shows an entry interstitial, and after it closes a stored counter decides whether
 * the subscription screen opens. Results from the subscription and exit screens return through
 * onActivityResult, which sets isAdShown so that the next onResume leaves the hidden views alone.
 * A view model's dialog flow shows the rating dialog while the activity is at least started.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dalronor.maps.driving.directions.routeplanner.NavigationResultCallback
import com.dalronor.maps.driving.directions.routeplanner.AdBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.AdCallback
import com.dalronor.maps.driving.directions.routeplanner.AdCountTracker
import com.dalronor.maps.driving.directions.routeplanner.EnterAdListener
import com.dalronor.maps.driving.directions.routeplanner.AdLoadError
import com.dalronor.maps.driving.directions.routeplanner.AdLogger
import com.dalronor.maps.driving.directions.routeplanner.AdSdk
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.AppOpenAdListenerForwarder
import com.dalronor.maps.driving.directions.routeplanner.AppOpenManager
import com.dalronor.maps.driving.directions.routeplanner.AppStringIds
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.DialogAdRequest
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdController
import com.dalronor.maps.driving.directions.routeplanner.InterstitialRunnableCallback
import com.dalronor.maps.driving.directions.routeplanner.MainEvent
import com.dalronor.maps.driving.directions.routeplanner.PrivacyDialogContent
import com.dalronor.maps.driving.directions.routeplanner.PrivacyNegativeCallback
import com.dalronor.maps.driving.directions.routeplanner.PrivacyPositiveCallback
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.TimeoutAdLoader
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions.setOnClick
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityMainBinding
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.feedback.FeedbackActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SatelliteMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.TrafficMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CompassActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.SpeedometerActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    /**
     * Inflated on first access with no thread synchronisation, so it must only be touched from the
     * main thread; onCreate passes its root to setContentView before any view is used.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    // Set after returning from a successful subscription so the next onResume leaves the views alone
    private var isAdShown = false

    /**
     * Set by the entry interstitial's impression callback; when true, the subscription screen
     * opened after that ad gets enterSubscribeActivity=false.
     */
    private var adImpressed = false

    /**
     * One dialog instance is kept for the activity's life, so onResume and onCreate can check
     * isVisible before showing the ad container, and the drawer item and the view-model flow both
     * reuse it.
     */
    private val ratingDialog: RatingDialog = RatingDialog()

    /**
     * Its dialogState flow is collected at the end of onCreate to decide when the rating dialog
     * appears.
     */
    private val viewModel: MainVM by viewModels()

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; only the navigation tile launches through it, and NavigationResultCallback gets
     * the result.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NavigationResultCallback(this))

    /**
     * Returns null while the start drawer is open and hides the ad container as a side effect, so
     * no banner is placed under the open drawer; otherwise it hands back rlMainAdsRoot.
     */
    override fun getBannerContainer(): ViewGroup? {
        return if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.rlMainAdsRoot.visibility = View.GONE
            null
        } else {
            binding.rlMainAdsRoot
        }
    }

    /**
     * Request 4101 is the code used for every SubscribeActivity launch here and 4103 for
     * ExitActivity; only the result codes checked below change anything, and any other pair is
     * ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4101 && resultCode == 8199) {
            isAdShown = true
            binding.nativeAd.root.visibility = View.GONE
            binding.rlMainAdsRoot.visibility = View.GONE
            binding.ivMainAd.visibility = View.GONE
            binding.groupSlidAds.visibility = View.GONE
        } else if (requestCode == 4103 && resultCode == 8208) {
            finish()
        }
    }

    /**
     * The back press first closes an open drawer; only when the drawer is already closed does it
     * open ExitActivity, whose result can finish this activity through onActivityResult.
     */
    override fun onBackPressed() {
        Analytics.logEvent("main_page_click", "back")
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            startActivityForResult(Intent(this, ExitActivity::class.java), 4103)
        }
    }

    /**
     * The platform delivers onActivityResult before onResume, so a flag set there is seen here. It
     * is cleared after one skip, and later resumes re-apply the normal visibility rules.
     */
    override fun onResume() {
        super.onResume()
        // Applies whenever billing reports ready, even on the resume that isAdShown skips.
        if (BillingRepository.instance.isReady()) {
            binding.nativeAd.root.visibility = View.GONE
        }
        if (isAdShown) {
            isAdShown = false
        } else if (BillingRepository.instance.isReady()) {
            binding.rlMainAdsRoot.visibility = View.GONE
            binding.ivMainAd.visibility = View.GONE
            binding.groupSlidAds.visibility = View.GONE
        } else {
            // The ad container stays hidden while the rating dialog is showing or the drawer is
            // open; the icon and slide group do not check either condition.
            if (!ratingDialog.isVisible && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.rlMainAdsRoot.visibility = View.VISIBLE
            }
            binding.ivMainAd.visibility = View.VISIBLE
            binding.groupSlidAds.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters: the content view is set before the entry ad and the click handlers, and
     * initial ad visibility is set after the drawer is forced closed, so onResume later sees a
     * consistent state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fire-and-forget increment on the IO dispatcher that is not awaited. The stored value is
        // read and then written, so two overlapping launches could write the same number.
        lifecycleScope.launch(Dispatchers.IO) { Paper.book().write("adsCount", AppDataHelper.getAdsCount() + 1) }
        // The entry interstitial is only requested when billing is not ready; otherwise the screen
        // opens with no ad and no subscription prompt.
        if (!BillingRepository.instance.isReady()) {
            val adController = InterstitialAdController.INSTANCE
            // Only the impression and close callbacks act; a failed load leaves adImpressed false
            // and never reaches onAdClosed's counter logic from this listener.
            val enterAdListener = object : EnterAdListener {
                override fun onAdImpression() {
                    adImpressed = true
                }

                override fun onAdFailedToLoad(error: AdLoadError?) {
                }

                // Runs on the lifecycle scope, so the coroutine is cancelled if the activity is
                // destroyed before the counter update finishes.
                override fun onAdClosed(reward: Boolean) {
                    lifecycleScope.launch {
                        // Increments the stored subscribeEnterTime on the IO dispatcher and then
                        // reads the count back through AppDataHelper; the comparison below uses
                        // that re-read value. Example: stored 2 becomes 3 and the subscription
                        // screen opens.
                        val enterCount = async(Dispatchers.IO) {
                            val subscribeEnterTime: Int = AppDataHelper.getSubscribeEnterTime() + 1
                            Paper.book().write("subscribeEnterTime", subscribeEnterTime)
                            AppDataHelper.getSubscribeEnterTime()
                        }.await()
                        // Only the third and tenth counted closes open the subscription screen; a
                        // count of 4 or 11, for example, falls through to the showCount update
                        // alone.
                        if (enterCount == 3 || enterCount == 10) {
                            if (enterCount == 3) {
                                Analytics.logEvent("subscribe_page_display", "start_3")
                            }
                            if (enterCount == 10) {
                                Analytics.logEvent("subscribe_page_display", "start_10")
                            }
                            // Started with request 4101, so a result from this screen follows the
                            // same onActivityResult path as the drawer and VIP-icon launches.
                            val intent = Intent(this@MainActivity, SubscribeActivity::class.java)
                            if (adImpressed) {
                                intent.putExtra("enterSubscribeActivity", false)
                            }
                            startActivityForResult(intent, 4101)
                        }
                        // Incremented on every close of the entry ad, whether or not the
                        // subscription screen was opened.
                        AdHelper.showCount += 1
                    }
                }
            }
            // Reads adController.config.adUnit and mode below, so the chosen show path depends on
            // the controller's current configuration.
            val request = TimeoutAdLoader(adController.config.adUnit, "Inter_Enter", false)
            // Called before any show path, so each branch below runs with the SDK already
            // prepared.
            AdSdk.prepare()
            // Mode 2 shows the interstitial through the dialog-style manager, everything else directly
            if (adController.config.mode == 1 && adController.config.adUnit != null) {
                AdLogger.log(byteArrayOf(), byteArrayOf())
                adController.showAd(this, request, enterAdListener)
            } else if (adController.config.mode == 2 && adController.config.adUnit != null) {
                AdLogger.log(byteArrayOf(), byteArrayOf())
                val forwarder = AppOpenAdListenerForwarder(adController, enterAdListener)
                val appOpenManager = AppOpenManager.instance
                // Copies the loader's fields into a dialog request, passing false in the sixth
                // position; the forwarder sends the manager's callbacks on to the same
                // enterAdListener used by the other branches.
                val dialogRequest = DialogAdRequest(
                    request.retryState,
                    request.name,
                    request.dialog,
                    request.timeoutMillis,
                    request.priority,
                    false,
                    request.reloadOnDismiss
                )
                // Set before showAd so the manager receives the request already marked dismissed.
                dialogRequest.dismissed = true
                appOpenManager.showAd(this, dialogRequest, forwarder)
            } else {
                AdLogger.log(byteArrayOf(), byteArrayOf())
                adController.showAd(this, request, enterAdListener)
            }
        }
        Analytics.logEvent("main_page_display")
        // Builds a plain-text share whose subject is the app name and whose body ends with a store
        // link made from this app's packageName. Any exception while building or starting the
        // chooser is printed and swallowed.
        binding.touchShare.setOnClick {
            Analytics.logEvent("drawer_click", "share_app")
            val shareMessage = getString(R.string.share_app_for_you)
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(AppStringIds.app_name))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT, "\n" + shareMessage + "\n\n" + "https://play.google.com/store/apps/details?id=" + packageName + " \n\n"
                )
                startActivity(Intent.createChooser(shareIntent, "Share to"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Navigation uses resultLauncher rather than startActivity so its result reaches
        // NavigationResultCallback; the tiles that call runAfterInterstitial skip the ad when
        // billing is ready.
        binding.ivNavigationBg.setOnClick {
            Analytics.logEvent("main_page_click", "navigation")
            // The lambda is converted to a Runnable, so with billing not ready it runs only when
            // the interstitial callback calls it.
            runAfterInterstitial(this) {
                resultLauncher.launch(Intent(this, NavigationActivity::class.java))
            }
        }
        binding.ivRouteBg.setOnClick {
            Analytics.logEvent("main_page_click", "route_finder")
            runAfterInterstitial(this) {
                Analytics.logEvent("route_finder_page_display", "add_first")
                startActivity(Intent(getActivity(), MultiStopsActivity::class.java))
            }
        }
        binding.touchMyLocation.setOnClick {
            Analytics.logEvent("drawer_click", "my_location")
            startActivity(Intent(getActivity(), CurrentLocationActivity::class.java))
            Analytics.logEvent("my_location_page_display", "drawer")
        }
        // In this tile and the AdHelper-based ones below, the screen opens inside onAdClosed, so
        // it opens only when the ad helper calls back, and the click event is logged afterwards
        // rather than on tap.
        binding.bgMainNearby.setOnClick {
            AdHelper.showInterstitialAd(this,"Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    Analytics.logEvent("nearby_places_page_display", "navigation_tools_page")
                    openActivity(NearbyActivity::class.java)
                    Analytics.logEvent("main_page_click", "nearby_places")
                }
            })
        }
        binding.bgMainGasPrice.setOnClick {
            Analytics.logEvent("main_page_click", "gas_prices")
            runAfterInterstitial(this) {
                startActivity(Intent(getActivity(), GasActivity::class.java))
            }
        }
        binding.bgMainEmergency.setOnClick {
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    openActivity(EmergencyActivity::class.java)
                    Analytics.logEvent("main_page_click", "emergency")
                }
            })
        }
        binding.bgMainSpeedometer.setOnClick {
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    openActivity(SpeedometerActivity::class.java)
                    Analytics.logEvent("main_page_click", "speedometer")
                }
            })
        }
        binding.touchSubwayMap.setOnClick {
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    openActivity(SubwayMapActivity::class.java)
                    Analytics.logEvent("main_page_click", "subway_map")
                }
            })
        }
        binding.bgMainCompass.setOnClick {
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    startActivity(Intent(getActivity(), CompassActivity::class.java))
                    Analytics.logEvent("main_page_click", "compass")
                }
            })
        }
        binding.bgMainWeather.setOnClick {
            Analytics.logEvent("main_page_click", "weather")
            runAfterInterstitial(this) {
                startActivity(Intent(getActivity(), WeatherActivity::class.java))
            }
        }
        binding.touchGasPrice.setOnClick {
            Analytics.logEvent("drawer_click", "gas_prices")
            runAfterInterstitial(this) {
                startActivity(Intent(getActivity(), GasActivity::class.java))
            }
        }
        binding.touchFeedback.setOnClick {
            Analytics.logEvent("drawer_click", "feedback")
            val intent = Intent(this, FeedbackActivity::class.java)
            intent.putExtra("param_starter", "main_drawer_feedback_click")
            startActivity(intent)
        }
        // Builds a privacy dialog that back presses and outside touches cannot dismiss, so only
        // its positive or negative action closes it; both callbacks receive the same content view.
        binding.touchPrivacy.setOnClick {
            Analytics.logEvent("drawer_click", "privacy_policy")
            val privacyDialogLayout = PrivacyDialogContent(this)
            val builder = MaterialDialog.Builder(this)
            builder.customView(privacyDialogLayout, false)
            builder.positiveText(AppStringIds.sdk_close)
            builder.onPositive(PrivacyPositiveCallback(privacyDialogLayout))
            builder.onNegative(PrivacyNegativeCallback(privacyDialogLayout))
            builder.cancelable(false)
            builder.canceledOnTouchOutside(false)
            builder.canceledOnTouchOutside(false)
            val privacyDialog = MaterialDialog(builder)
            // The button color and white window background are applied to the built dialog before
            // show().
            privacyDialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.BLACK)
            privacyDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            privacyDialog.show()
        }
        // Unlike most ad-gated tiles, traffic and satellite log their click before the ad rather
        // than after the screen opens.
        binding.touchTraffic.setOnClick {
            Analytics.logEvent("main_page_click", "traffic_map")
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    startActivity(Intent(getActivity(), TrafficMapActivity::class.java))
                }
            })
        }
        binding.touchSatellite.setOnClick {
            Analytics.logEvent("main_page_click", "satellite_map")
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    startActivity(Intent(getActivity(), SatelliteMapActivity::class.java))
                }
            })
        }
        binding.touchCurrentLocation.setOnClick {
            AdHelper.showInterstitialAd(this, "Inter_MainPage", object : AdCallback {
                override fun onAdClosed(impressed: Boolean) {
                    openActivity(CurrentLocationActivity::class.java)
                    Analytics.logEvent("main_page_click", "current_location")
                }
            })
        }
        // Forces the drawer closed at startup, so the visibility logic at the end of onCreate can
        // assume the main content is showing.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // When the drawer closes without billing, this restores the container and icon that ivSide
        // hid; the slide group is not touched here.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                if (!BillingRepository.instance.isReady()) {
                    binding.rlMainAdsRoot.visibility = View.VISIBLE
                    binding.ivMainAd.visibility = View.VISIBLE
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
        })
        // Hides the container and icon at the same time as opening the drawer, so they are gone
        // during the open animation rather than only after it ends.
        binding.ivSide.setOnClick {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            binding.rlMainAdsRoot.visibility = View.GONE
            binding.ivMainAd.visibility = View.GONE
        }
        // A second listener used only to log drawer opens; both listeners stay registered and
        // receive every drawer event.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                Analytics.logEvent("main_page_click", "drawer")
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
        // Uses request 4101 like the entry flow, so a matching result hides all ad views through
        // onActivityResult; the drawer is closed right after the launch.
        binding.clDrawVip.setOnClick {
            startActivityForResult(Intent(this, SubscribeActivity::class.java), 4101)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            Analytics.logEvent("drawer_click", "pro_version")
            Analytics.logEvent("subscribe_page_display", "pro_version_drawer")
        }
        // Same subscription launch from the main-page VIP animation, without touching the drawer.
        binding.lavMainVip.setOnClick {
            startActivityForResult(Intent(this, SubscribeActivity::class.java), 4101)
            Analytics.logEvent("main_page_click", "")
            Analytics.logEvent("subscribe_page_display", "icon_main_page")
        }
        // Picks one of two drawer promotions per onCreate, each about half the time. The radar
        // branch counts clicks in AdCountTracker while the other logs an event, and both ignore
        // failures to open the other app.
        if (Math.random() < 0.5) {
            binding.ivSideAd.setImageResource(R.mipmap.ic_side_radar)
            binding.tvAd.text = getString(R.string.radar_title)
            binding.touchAd.setOnClick {
                AdCountTracker.increment()
                val activity = this.getActivity()
                try {
                    ScreenUtils.openExternalApp(
                        activity, "com.radar.detector.speed.camera.hud.speedometer", "side_bar"
                    )
                } catch (_: Exception) {
                }
            }
        } else {
            binding.ivSideAd.setImageResource(R.mipmap.ic_side_gps)
            binding.tvAd.text = getString(R.string.gps_title)
            binding.touchAd.setOnClick {
                Analytics.logEvent("drawer_click", "")
                val activity = this.getActivity()
                try {
                    ScreenUtils.openExternalApp(activity, "location.changer.fake.gps.spoof.emulator", "side_bar")
                } catch (_: Exception) {
                }
            }
        }
        // An independent draw for the main-screen icon, so it may promote a different app than the
        // drawer item in the same session.
        if (Math.random() < 0.5) {
            binding.ivMainAd.setImageResource(R.mipmap.ic_main_radar)
            binding.ivMainAd.setOnClick {
                Analytics.logEvent("main_page_click", "ad_icon")
                val activity = this.getActivity()
                try {
                    ScreenUtils.openExternalApp(
                        activity, "com.radar.detector.speed.camera.hud.speedometer", "main_small"
                    )
                } catch (_: Exception) {
                }
            }
        } else {
            binding.ivMainAd.setImageResource(R.mipmap.ic_main_gps)
            binding.ivMainAd.setOnClick {
                Analytics.logEvent("main_page_click", "ad_icon")
                val activity = this.getActivity()
                try {
                    ScreenUtils.openExternalApp(activity, "location.changer.fake.gps.spoof.emulator", "main_small")
                } catch (_: Exception) {
                }
            }
        }
        // Initial ad visibility, using the same billing check as onResume; the native ad and
        // adaptive banner are only requested when billing is not ready.
        if (BillingRepository.instance.isReady()) {
            binding.rlMainAdsRoot.visibility = View.GONE
            binding.ivMainAd.visibility = View.GONE
        } else {
            // Checked on a dialog that cannot have been shown yet this early in onCreate, so in
            // practice the container is made visible here.
            if (!ratingDialog.isVisible) {
                binding.rlMainAdsRoot.visibility = View.VISIBLE
            }
            binding.ivMainAd.visibility = View.VISIBLE
            showNativeAd(
                binding.adsMain.tvTitleAd,
                binding.adsMain.tvDescribeAd,
                binding.adsMain.ivImageAd,
                binding.adsMain.btnAd,
                binding.adsMain.unifiedNativeAdViewAd
            )
            // Loads the adaptive banner into rlMainAdsBanner, inside the rlMainAdsRoot container
            // whose visibility the rest of the activity controls.
            AdHelper.showBannerAd(this, binding.rlMainAdsBanner, "Adaptive_MainPage", AdBannerCallback(this))
        }
        // Points the VIP animation at the vip_images assets folder for the images it references.
        binding.lavMainVip.setImageAssetsFolder("vip_images")
        // Presets five stars, then closes the drawer and shows the shared dialog under the same
        // tag that the flow collector checks.
        binding.touchRatingDrawer.setOnClick {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            ratingDialog.rating = 5f
            ratingDialog.show(supportFragmentManager, "RatingDialog")
            Analytics.logEvent("drawer_click", "rate_5_stars")
            Analytics.logEvent("rate_dialog_display", "drawer")
        }
        // Collection runs only while the activity is at least STARTED and restarts from the flow
        // on each return to STARTED, so a true state can be seen again after the app comes back to
        // the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dialogState.collect { isDialogShown ->
                    if (isDialogShown) {
                        // A RatingDialog fragment already in the fragment manager, from the drawer
                        // or an earlier emission, makes this skip, so the same fragment is never
                        // shown twice.
                        if (supportFragmentManager.findFragmentByTag("RatingDialog") != null) return@collect

                        ratingDialog.show(supportFragmentManager, "RatingDialog")
                        // Reported only after an actual show, so a skipped emission sends no event
                        // to the view model.
                        viewModel.onEvent(MainEvent.RatingDialogShown)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lets callers gate any action on the interstitial: with billing ready the runnable runs
         * at once on the caller's thread; otherwise it goes to InterstitialRunnableCallback for
         * the Inter_MainPage placement and runs only when that callback invokes it.
         */
        @JvmStatic
        fun runAfterInterstitial(activity: MainActivity, runnable: Runnable) {
            if (BillingRepository.instance.isReady()) {
                runnable.run()
            } else {
                AdHelper.showInterstitialAd(activity,"Inter_MainPage", InterstitialRunnableCallback(runnable))
            }
        }

    }
}
