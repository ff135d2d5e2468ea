package com.dalronor.maps.driving.directions.routeplanner

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The row at [position] of [list], scrolled to. */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    var row: View? = null
    AppRun.until("row $position") { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
    return row!!
}

/** A finger lifted from [view]: the fields that open the search screen act on that. */
fun release(view: View) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
}

/** On the search screen: types [text], presses Enter and picks the first place found. */
fun pickFirstFound(search: SearchLocationActivity, text: String) {
    val field = search.binding.etSearchLocation
    field.setText(text)
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    AppRun.until("places found for $text") { search.binding.rvSearchLocation.isShown }
    row(search.binding.rvSearchLocation, 0).performClick()
}

/** The device's network reaches the internet, which Robolectric's default network doesn't say. */
fun online() {
    val connectivity = AppRun.app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
