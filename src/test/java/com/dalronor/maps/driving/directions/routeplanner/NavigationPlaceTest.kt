package com.dalronor.maps.driving.directions.routeplanner

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NavigationPlaceTest {

    @Test
    fun aPlaceTappedOnTheMapIsShownThenSavedWithItsSnapshotRenamedAndDeleted() {
        val main = AppRun.start().get()
        val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()
        AppRun.idle()
        // The sheet and what it holds show only once a place is picked.
        assertFalse(navigation.binding.tvNavigationSheetGoThere.isShown)
        val mapView = navigation.binding.mvGoogleMap
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, mapView.width / 2f, mapView.height / 2f, 0))
        }
        // Tapped at its centre, the map picks its camera's target; with no fix the sheet gives its coordinates.
        val picked = navigation.map!!.cameraPosition.target
        val coordinates = CoordinateFormatter.formatLatLng(picked.latitude, picked.longitude)
        AppRun.until("the place sheet") { navigation.binding.tvNavigationSheetDistance.text.toString() == coordinates }
        assertEquals(View.VISIBLE, navigation.binding.clBottomSheetRoot.visibility)

        navigation.binding.ivNavigationSheetSave.performClick()
        // The place is stored off the main thread before the map's snapshot (queued on the main looper) comes.
        repeat(1000) { if (AppDataHelper.getSavedPlaces().isEmpty()) Thread.sleep(10) }
        AppRun.until("the saved place with its snapshot") { AppDataHelper.getSavedPlaces().singleOrNull()?.pic?.isNotEmpty() == true }
        val saved = AppDataHelper.getSavedPlaces().single()
        assertEquals(picked.latitude, saved.latitude, 1e-9)
        assertEquals(picked.longitude, saved.longitude, 1e-9)
        assertTrue(File(saved.pic).length() > 0)

        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.et_public_dialog_input).setText("Eiffel Tower")
        rename.findViewById<View>(R.id.tv_public_input_dialog_positive).performClick()
        assertEquals("Eiffel Tower", AppDataHelper.getSavedPlaces().single().savedName)
        assertFalse(rename.isShowing)

        // Once saved, the same button asks to delete it.
        navigation.binding.ivNavigationSheetSave.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_public_delete_positive).performClick()
        assertEquals(emptyList<Any>(), AppDataHelper.getSavedPlaces())
    }
}
