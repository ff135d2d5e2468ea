/*
 * Sets up the app process at startup. onCreate builds an ad SDK configuration and either starts ad
 * preloading or defers SDK init, then records the main thread and a global instance. It then
 * starts analytics and first-launch tracking on an IO coroutine and registers the billing
 * repository. Everything runs in order on the main thread except the coroutine, which overlaps
 * with the Paper and billing setup. The companion accessors throw if they are read before onCreate
 * assigns mInstance.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.multidex.MultiDex
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SplashActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GPSApplication : AdApplication() {

    @JvmField
    val appKey: String = ""

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed before onCreate so that classes in secondary dex files can be loaded by
        // everything that follows.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        //创建 sdk 的配置项实例
        val builder = AdSdkConfig.Builder()
        builder.adSlotConfig = AdSlotConfig().apply { adUnit = RetryState(BuildConfig.SPLASH_P); mode = 1 }
        // Interstitials and open ads are kept off the splash screen, and open ads are also
        // suppressed on CurrentLocationActivity.
        builder.mainInterstitialConfig = MainInterstitialConfig().apply { adSlot = RetryState(BuildConfig.AD_SLOT); excludedActivities.addAll(listOf(SplashActivity::class.java)) }
        builder.openAdConfig = OpenAdConfig().apply { unit = RetryState(BuildConfig.OPEN_AD); switchKey = "OpenAd_Switch"; loadListener = OpenAdLoadListener(); showListener = OpenAdShowListener(); excludedActivities.addAll(listOf(SplashActivity::class.java, CurrentLocationActivity::class.java)) }
        builder.bannerConfig = BannerConfig().apply {
            items.addAll(listOf(
                AdItem(BuildConfig.BANNER_ID, AdSizes.BANNER),
                AdItem(BuildConfig.BANNER_ID1, AdSizes.LARGE)
            ))
            enabled = true
        }
        builder.debugMode = false
        builder.timeoutMillis = 6000
        builder.intervalMillis = 6000L
        builder.testMode = false
        builder.checkEnvironment = true

        // 未设置的配置项使用默认实例
        if (builder.mainInterstitialConfig == null) {
            builder.mainInterstitialConfig = MainInterstitialConfig()
        }
        if (builder.adSlotConfig == null) {
            builder.adSlotConfig = AdSlotConfig()
        }
        if (builder.openAdConfig == null) {
            builder.openAdConfig = OpenAdConfig()
        }
        if (builder.nativeConfig == null) {
            builder.nativeConfig = NativeAdConfig()
        }
        if (builder.rewardConfig == null) {
            builder.rewardConfig = RewardAdConfig()
        }
        if (builder.bannerConfig == null) {
            builder.bannerConfig = BannerConfig()
        }
        if (builder.interstitialConfig == null) {
            builder.interstitialConfig = InterstitialAdConfig()
        }
        // Only a negative timeout is replaced with 3000 ms, so the 6000 set above is kept.
        if (builder.timeoutMillis < 0) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            builder.timeoutMillis = 3000
        }
        val config = AdSdkConfig(builder)

        val adSdk = AdSdk
        adSdk.context = this
        adSdk.config = config
        // getAndSet(true) returns the previous flag, so AdInitTask is queued only by the first
        // caller that flips it.
        if (!adSdk.listenerAdded.getAndSet(true)) {
            AdApplication.initTasks.add(AdInitTask())
        }
        adSdk.attach()
        if (!adSdk.listenerAdded.getAndSet(true)) {
            AdApplication.initTasks.add(AdInitTask())
        }
        adSdk.attach()
        AdEventBus.getInstance().dispatcher.subscribe(AdSdkEventHandler(adSdk, this))
        // If the SDK has already finished initializing, preloading starts at once. Otherwise an
        // init task is parked in pendingInit and launched now, unless the environment check blocks
        // it.
        if (adSdk.initialized.get()) {
            AdPreloader.start(this, adSdk.config.debugMode)
        } else {
            val initTask = AdSdkInitTask(adSdk, null, this)
            adSdk.pendingInit = initTask
            if (adSdk.config.builder != null) {
                adSdk.prepare()
                // checkEnvironment is true here, so init launches only when
                // AdEnvironment.isRestricted reports false. If it reports true, the task is left
                // in pendingInit without being launched.
                if (!adSdk.config.builder!!.checkEnvironment || !AdEnvironment.isRestricted(this)) {
                    adSdk.launchInit(null, this, initTask)
                }
            }
        }

        SystemClock.elapsedRealtime()
        // Assigned before the coroutine below, which reaches this instance through getApp().
        mInstance = this
        sMainThreadId = Process.myTid().toLong()
        sMainThreadHandler = Handler(Looper.getMainLooper())

        // Database, analytics and first-launch bookkeeping run on an IO thread, and nothing in
        // onCreate waits for this coroutine to finish.
        CoroutineScope(Dispatchers.IO).launch {
            LatLngDbUtils.init(this@GPSApplication)
            UMConfigure.init(this@GPSApplication, appKey, "Route Planner",
                UMConfigure.DEVICE_TYPE_PHONE, "")
            val context = AdApplication.appContext
            Analytics.context = context
            UMConfigure.init(context, appKey, "", UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            // 记录首次启动时间，并上报新老用户
            val applicationContext = getApp().applicationContext
            val sharedPreferences = applicationContext.getSharedPreferences(applicationContext.packageName, Context.MODE_PRIVATE)
            // A missing key reads as 0, the same value that means no launch has been recorded.
            val firstLaunchTime = if (sharedPreferences.contains("first launch app")) {
                sharedPreferences.getLong("first launch app", 0L)
            } else {
                0L
            }
            // The first run stores the current time and logs new_user. Later launches on the same
            // calendar day still log new_user, and any later day logs old_user. Example: a first
            // launch at 09:00 and a relaunch at 18:00 the same day both give new_user, and a
            // relaunch the next morning gives old_user.
            if (firstLaunchTime == 0L) {
                val appContext = getApp().applicationContext
                val currentTimeMillis = System.currentTimeMillis()
                val editor = appContext.getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE).edit()
                editor.putLong("first launch app", currentTimeMillis)
                editor.commit()
                Analytics.logEvent("app_start", "new_user")
            } else if (DateUtils.isToday(firstLaunchTime)) {
                Analytics.logEvent("app_start", "new_user")
            } else {
                Analytics.logEvent("app_start", "old_user")
            }
        }

        Paper.init(this)

        // Billing is given one in-app product id and no subscription or consumable ids.
        val billingBuilder = BillingRepository.Builder()
        billingBuilder.inAppIds = arrayListOf("premium_weekly")
        billingBuilder.subscriptionIds = arrayListOf()
        billingBuilder.consumableIds = arrayListOf()
        billingBuilder.validProcessor = BillingConfig("")
        // Null id lists become empty lists, while a null validProcessor aborts startup with
        // IllegalArgumentException. All four were set just above, so neither path runs here.
        if (billingBuilder.subscriptionIds == null) {
            billingBuilder.subscriptionIds = ArrayList()
        }
        if (billingBuilder.inAppIds == null) {
            billingBuilder.inAppIds = ArrayList()
        }
        if (billingBuilder.consumableIds == null) {
            billingBuilder.consumableIds = ArrayList()
        }
        if (billingBuilder.validProcessor == null) {
            throw IllegalArgumentException("validProcessor cannot be null, please call primaryKey() or validProcessor()")
        }
        BillingRepository.instance = BillingRepository(billingBuilder, this)
    }

    companion object {
        @JvmField
        var sMainThreadId: Long = 0
        @JvmField
        var sMainThreadHandler: Handler? = null
        @JvmField
        var lastAdTime: Long = 0

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         * getApp, getInstance and getContext all return this same value.
         */
        lateinit var mInstance: GPSApplication

        var launchTime: Long = 0

        @JvmStatic
        fun getApp(): GPSApplication {
            return mInstance
        }

        @JvmStatic
        fun getInstance(): GPSApplication = mInstance

        @JvmStatic
        fun getContext(): Context = mInstance
    }
}
