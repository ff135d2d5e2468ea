/*
 * Checks the search history through the navigation screen's search field: twenty-one stored places
 * show as the twenty newest, newest first. A place picked on the map is returned to the search
 * screen and then heads the history, pushing the oldest out. Clearing the history empties the
 * list. The screens are driven in order (navigation, search, select on map, then back twice),
 * because each step acts on the screen the one before it opened.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.view.inputmethod.EditorInfo
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SelectOnMapActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    /** The search screen as the navigation screen's empty search field opens it: with the history. */
    private fun openSearch(navigation: NavigationActivity): SearchLocationActivity {
        // Firing the field's search action is what opens the search screen here, and follow then
        // gives the screen that was started.
        navigation.binding.etNavigationSearchLocation.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return AppRun.follow(SearchLocationActivity::class.java).get()
    }

    /**
     * The names come from the adapter's data in list order; the !! throws if the screen has no
     * adapter yet.
     */
    private fun names(search: SearchLocationActivity) = search.adapter!!.data.map { it.display_name }

    @Test
    fun aMapPickReturnsTheMovedToCentreAndHeadsTheHistoryWhichShowsTwentyAndClears() {
        // Places 1 to 21 are added in order, so Place 21 is the newest; that is one more than the
        // list shows, so Place 1 must drop out.
        for (i in 1..21) AppDataHelper.addHistoryLocation(SearchLocationBean().apply { lat = i.toDouble(); lon = i.toDouble(); display_name = "Place $i" })
        val main = AppRun.start().get()
        val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()
        var search = openSearch(navigation)
        // The list fills after the screen opens, so the test waits for all twenty rows before
        // comparing.
        AppRun.until("the history") { names(search).size == 20 }
        // Newest first: Place 21 down to Place 2 is exactly twenty names.
        assertEquals((21 downTo 2).map { "Place $it" }, names(search))

        // Select on map: dragging the map moves its camera (the stand-in map has no drag gesture), and the pick
        // is its centre, named by its coordinates as the geocoder finds no address here.
        val select = AppRun.tap(search.binding.llSearchLocationSelectOnMap, SelectOnMapActivity::class.java).get()
        AppRun.idle()
        select.map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8584, 2.2945), 16f))
        // The expected label is formatted from the same coordinates the camera was moved to, so
        // the screen must show that exact string.
        val coordinates = CoordinateFormatter.format(48.8584, 2.2945)
        AppRun.until("the centre's name") { select.binding.tvSelectOnMapSelectLatLng.text.toString() == coordinates }
        select.binding.tvSelectOnMapSelected.performClick()
        // The pick is read back from what the screen set as its result: the code 8194 and the bean
        // in the "searchLocationBean" extra.
        assertEquals(8194, shadowOf(select).resultCode)
        val pick = shadowOf(select).resultIntent.getSerializableExtra("searchLocationBean") as SearchLocationBean
        assertEquals(listOf(48.8584, 2.2945, coordinates), listOf(pick.lat, pick.lon, pick.display_name))

        AppRun.back(select, search)
        AppRun.back(search, navigation)
        // Clearing the field first lets the search screen open with the history again, as
        // openSearch needs.
        navigation.binding.ivNavigationClearInput.performClick()
        search = openSearch(navigation)
        AppRun.until("the pick in the history") { names(search).firstOrNull() == coordinates }
        // The list stays twenty long: the pick first, then Place 21 down to Place 3, so Place 2
        // has dropped out.
        assertEquals(listOf(coordinates) + (21 downTo 3).map { "Place $it" }, names(search))

        search.binding.llSearchLocationClearHistory.performClick()
        // The clear takes effect only after the positive view of the confirm dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_public_delete_positive).performClick()
        // The list is read again from storage after the clear.
        AppRun.until("the history cleared") { search.binding.rvSearchLocation.visibility == View.GONE }
        assertEquals(View.VISIBLE, search.binding.llSearchLocationHistoryEmpty.visibility)
        assertEquals(emptyList<String>(), names(search))
    }
}
