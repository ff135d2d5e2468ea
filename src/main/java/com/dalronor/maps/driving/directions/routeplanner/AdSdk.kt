package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ads as a whole: the set-up GPSApplication makes (context, config), starting the ads SDK, and
 * the consent step that comes first (UMP).
 */
object AdSdk {

    lateinit var context: Context

    lateinit var config: AdSdkConfig

    val application: AdApplication
        get() = context as AdApplication

    @JvmField
    val listenerAdded = AtomicBoolean(false)

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    val consentGathered = AtomicBoolean(false)

    /** The launcher screen is told once that it may go on (Refreshable.refresh). */
    @JvmField
    val readyDispatched = AtomicBoolean(false)

    var pendingInit: AdSdkInitTask? = null

    @JvmField
    var consentInformation: ConsentInformation? = null

    @JvmField
    var consentParameters: ConsentRequestParameters? = null

    /** Once consent is settled, the screen that waited for it goes on. */
    @JvmField
    val consentListener = ConsentListener { activity ->
        if (activity is Refreshable && !readyDispatched.getAndSet(true)) {
            activity.refresh()
        }
    }

    /** Runs the tasks queued for the ads (AdApplication.initTasks) once. */
    fun attach() {
        val tasks = ArrayList(AdApplication.initTasks)
        AdApplication.initTasks.clear()
        for (task in tasks) {
            task.run()
        }
    }

    /** The ads must not be used before GPSApplication has set them up. */
    fun prepare() {
        check(this::context.isInitialized && this::config.isInitialized) { "The ads are used before GPSApplication set them up" }
    }

    fun isTestMode(): Boolean = config.testMode

    /** Starts the ads SDK; task hears when it has started. */
    fun launchInit(activity: Activity?, context: Context, task: AdSdkInitTask) {
        pendingInit = task
        MobileAds.initialize(context.applicationContext, task)
    }

    fun prepareConsent() {
        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(context)
        }
    }

    /** The app asks no age, so no user is tagged as under the age of consent. */
    fun isUnderAgeOfConsent(): Boolean = false

    /** Consent is settled: start the ads if that has not begun (and the set-up allows it), then let the screen go on. */
    fun initAds(activity: Activity?, application: Application, listener: ConsentListener?) {
        consentGathered.set(true)
        val builder = config.builder
        if (!initialized.get() && pendingInit == null &&
            !(builder != null && builder.checkEnvironment && AdEnvironment.isRestricted(application))
        ) {
            launchInit(activity, application, AdSdkInitTask(this, activity, application))
        }
        listener?.onConsentReady(activity)
    }

    /** The consent update is over: ads start if the user's consent allows them, and the screen goes on either way. */
    fun handleConsent(activity: Activity?, parameters: ConsentRequestParameters?, listener: ConsentListener?) {
        if (consentInformation?.canRequestAds() != false) {
            initAds(activity, application, listener)
        } else {
            listener?.onConsentReady(activity)
        }
    }

    /** Shows the consent form when the user still has to answer it, else goes on with the ads. */
    fun showConsentForm(activity: Activity, information: ConsentInformation?, listener: ConsentListener?) {
        if (information != null && information.isConsentFormAvailable &&
            information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
        ) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentResultListener(this, activity, listener))
        } else {
            handleConsent(activity, consentParameters, listener)
        }
    }
}
