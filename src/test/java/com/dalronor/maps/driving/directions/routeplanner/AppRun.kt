package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user does, under Robolectric: from the launcher through the splash to the main
 * screen, then from screen to screen by following the intents the app starts.
 */
object AppRun {
    init {
        // Windows show, as on a phone, so views that wait to be seen (Lottie animations) run.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
    }

    val app: GPSApplication get() = RuntimeEnvironment.getApplication() as GPSApplication

    /** Lets the main looper run for the given time. */
    fun idle(millis: Long = 500) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Runs the main looper, while background work goes on, until [done] holds (20 s at most). */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("waited in vain for $what", System.currentTimeMillis() < deadline)
            idle(100)
            Thread.sleep(10)
        }
    }

    /** The launcher's intent starts the splash, which hands over to the main screen. */
    fun start(): ActivityController<MainActivity> {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return follow(MainActivity::class.java)
    }

    /** Sets up the next activity the app starts, which must be a [type]. */
    fun <T : Activity> follow(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        until("${type.simpleName} to start") { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Clicks [view] and sets up the [type] it starts. */
    fun <T : Activity> tap(view: View, type: Class<T>): ActivityController<T> {
        view.performClick()
        return follow(type)
    }

    /** Hands what the finished [from] set as its result back to [to], which started it. */
    fun back(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /** Allows what [activity] asked for last, as the system's permission dialog does. */
    fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
    }

    /** The device is at the given place, moving at [speed] m/s if given: the GPS provider has this fix. */
    fun locate(latitude: Double, longitude: Double, speed: Float? = null) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            speed?.let { this.speed = it }
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }
}
