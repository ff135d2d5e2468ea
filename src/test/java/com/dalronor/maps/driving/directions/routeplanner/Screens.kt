package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** Runs the main looper, its clock moving on, until [done] holds: web answers come on other threads. */
fun waitUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** The screen [from] opened, created and shown as the system would. */
fun <T : Activity> opened(from: Activity, type: Class<T>): T {
    var intent: Intent? = null
    waitUntil("${type.simpleName} to open") { intent = shadowOf(from).nextStartedActivity; intent != null }
    assertEquals(type.name, intent!!.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** What [finished] set as its result, handed back to [caller], which opened it for one. */
fun returnResult(finished: Activity, caller: Activity) {
    waitUntil("${finished.javaClass.simpleName} to finish") { finished.isFinishing }
    shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
}

/** On the search screen: types [text], presses Enter and picks the first place found. */
fun pickFirstFound(search: SearchLocationActivity, text: String) {
    val field = search.binding.etSearchLocation
    field.setText(text)
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    waitUntil("places found for $text") { search.binding.rvSearchLocation.isShown }
    tapRow(search.binding.rvSearchLocation, 0)
}

/** The row at [position] of [list], scrolled to. */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    var row: View? = null
    waitUntil("row $position") { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
    return row!!
}

fun tapRow(list: RecyclerView, position: Int) {
    row(list, position).performClick()
}

/** A finger lifted from [view]: the fields that open the search screen act on that. */
fun release(view: View) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
}

/** The device is at [lat], [lon] and the user allowed the app to know it. */
fun locateAt(lat: Double, lon: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val location = Location(LocationManager.GPS_PROVIDER)
    location.latitude = lat
    location.longitude = lon
    location.accuracy = 5f
    location.time = System.currentTimeMillis()
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
}

/** The device's network reaches the internet, which Robolectric's default network doesn't say. */
fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
