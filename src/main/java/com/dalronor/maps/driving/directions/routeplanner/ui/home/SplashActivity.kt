/*
 * Shows the splash screen and decides when to leave it for the main screen. refresh starts a
 * six-second CountDownTimer and, when AdSdk has a context and config, resets ad retry counters,
 * starts interstitial loads and posts a delayed task. The timer's ticks store elapsed time in
 * elapsedMs, and onFinish passes the activity to finishSplash. finishSplash logs a finish event,
 * then runs navigation at most once, guarded by navigated. If the activity is not resumed,
 * navigation is handed to a lifecycle observer instead of running at once.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.home

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.dalronor.maps.driving.directions.routeplanner.AdLoadRequest
import com.dalronor.maps.driving.directions.routeplanner.AdLogger
import com.dalronor.maps.driving.directions.routeplanner.AdSdk
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AnimationListener
import com.dalronor.maps.driving.directions.routeplanner.DelayedTask
import com.dalronor.maps.driving.directions.routeplanner.EnterMainRunnable
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdController
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdManager
import com.dalronor.maps.driving.directions.routeplanner.LoadCallback
import com.dalronor.maps.driving.directions.routeplanner.NavigationFlags
import com.dalronor.maps.driving.directions.routeplanner.Refreshable
import com.dalronor.maps.driving.directions.routeplanner.RequestCallbackTask
import com.dalronor.maps.driving.directions.routeplanner.SplashLoadedCallback
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.Timing
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySplashBinding
import com.dalronor.maps.driving.directions.routeplanner.utils.EnterMain
import java.util.Objects

class SplashActivity : BaseActivity, Refreshable {

    companion object {
        const val REQUEST_CODE = 0

        fun finishSplash(activity: SplashActivity) {
            val elapsed = activity.elapsedMs
            // Elapsed time is split into 500 ms buckets up to 6000 ms; an elapsedMs of -1 (no tick
            // yet) matches none of them, so nothing is logged unless loaded is false.
            if (!activity.loaded) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (0L <= elapsed && elapsed < 500L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (500L <= elapsed && elapsed < 1000L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (1000L <= elapsed && elapsed < 1500L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (1500L <= elapsed && elapsed < 2000L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (2000L <= elapsed && elapsed < 2500L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (2500L <= elapsed && elapsed < 3000L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (3000L <= elapsed && elapsed < 3500L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (3500L <= elapsed && elapsed < 4000L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (4000L <= elapsed && elapsed < 4500L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (4500L <= elapsed && elapsed < 5000L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (5000L <= elapsed && elapsed < 5500L) {
                Analytics.logEvent("splash_loading_finish", "")
            } else if (5500L <= elapsed && elapsed < 6001L) {
                Analytics.logEvent("splash_loading_finish", "")
            }
            // navigated is set before anything runs, so a second call, such as a later timer
            // finish, does nothing.
            if (!activity.navigated) {
                activity.navigated = true
                val navigationRunnable = EnterMainRunnable(activity)
                // The flag is cleared on every navigation and set again only on the deferred path,
                // so it reflects only the latest call.
                NavigationFlags.enterDeferred = false
                // Navigation runs immediately only in the RESUMED state; in any other state the
                // runnable and a new Handler go to an EnterMain observer on the lifecycle.
                if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    NavigationFlags.enterDeferred = true
                    val handler = Handler()
                    activity.lifecycle.addObserver(EnterMain(handler, navigationRunnable, 1500))
                } else {
                    navigationRunnable.run()
                }
            }
        }
    }

    constructor() : super() {}

    private var navigated: Boolean = false
    var loaded: Boolean = false

    /**
     * LazyThreadSafetyMode.NONE skips locking; the binding is first read in onCreate by
     * setContentView.
     */
    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    private val viewModel: SplashVM by viewModels()

    private val splashDurationMs = 6_000L

    /**
     * -1 marks that no tick has happened yet, which keeps finishSplash out of every timing bucket.
     */
    private var elapsedMs = -1L

    /**
     * Counts down 6000 ms with a tick requested every 1000 ms.
     */
    private val timer = object : CountDownTimer(splashDurationMs, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: with 4200 ms left, elapsedMs = 6000 - 4200 = 1800, which finishSplash puts
            // in the 1500–2000 bucket.
            elapsedMs = splashDurationMs - millisUntilFinished
        }

        override fun onFinish() {
            finishSplash(this@SplashActivity)
        }

    }

    override fun refresh() {
        // The countdown starts before the ad checks, so finishSplash still runs when AdSdk is not
        // ready.
        timer.start()
        val adManager = AdSdk
        val callback = RequestCallbackTask(adManager, SplashLoadedCallback(this))
        adManager.prepare()
        // Loading needs both a context and a config; otherwise only the log call runs.
        if (adManager.context != null && adManager.config != null) {
            AdLogger.log(byteArrayOf(), byteArrayOf())
            // Reset the retry counters of every ad unit before loading again.
            if (InterstitialAdController.getInstance().hasAdUnit()) {
                InterstitialAdController.getInstance().getConfig().adUnit.retryCount = 0
            }
            adManager.config.mainInterstitialConfig.adSlot?.retryCount = 0
            Objects.requireNonNull(adManager.config.mainInterstitialConfig)
            adManager.config.openAdConfig.unit?.retryCount = 0
            Objects.requireNonNull(adManager.config.rewardConfig)
            Objects.requireNonNull(adManager.config.interstitialConfig)
            for (item in adManager.config.bannerConfig.items) {
                item.adUnit.retryCount = 0
            }
            for (item in adManager.config.nativeConfig.items) {
                item.adUnit.retryCount = 0
            }
            // With an ad unit, the controller loads that unit, and the main interstitial slot
            // loads through InterstitialAdManager only if it is set. Without one,
            // InterstitialAdManager.load runs while holding the manager's lock.
            if (InterstitialAdController.getInstance().hasAdUnit()) {
                val controller = InterstitialAdController.getInstance()
                controller.loadAd(adManager.context, AdLoadRequest(controller.getConfig().adUnit, false), null)
                if (adManager.config.mainInterstitialConfig.adSlot != null) {
                    InterstitialAdManager.getInstance().loadAd(adManager.context, AdLoadRequest(adManager.config.mainInterstitialConfig.adSlot, false), null)
                }
            } else {
                val manager = InterstitialAdManager.getInstance()
                synchronized(manager.lock) {
                    manager.load(adManager.context, null)
                }
            }
            val timeout = adManager.config.timeoutMillis
            val loadCallback = LoadCallback(adManager, callback)
            Timing.base
            val handler = Handler()
            val startTime = System.currentTimeMillis()
            // The first check runs 1000 ms later. The task is given the load callback, the start
            // time, the configured timeout and the same handler.
            handler.postDelayed(DelayedTask(loadCallback, startTime, timeout, handler), 1000L)
        } else {
            AdLogger.log(byteArrayOf(), byteArrayOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Creating the view model records this launch.
        val pref = viewModel

        // The status bar is made transparent with dark icons over the splash layout.
        val statusBar = ImmersionBar.with(this)
        statusBar.init()
        statusBar.transparentStatusBar()
        statusBar.statusBarDarkFont(true, 0.2f)
        statusBar.init()
        // The animation view reads its images from the "splash" assets folder.
        binding.lavSplash.setImageAssetsFolder("splash")
        binding.lavSplash.addAnimatorListener(AnimationListener(this))
        Analytics.logEvent("splash_loading_display")
    }

    /**
     * Back presses are swallowed, so the user cannot leave the splash screen by pressing back.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // no-op
    }
}
