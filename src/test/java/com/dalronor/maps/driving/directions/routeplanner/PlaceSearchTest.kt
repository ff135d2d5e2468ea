/*
 * Searches a place by name on the navigation screen against a local web API server. An unknown
 * name shows the no-result view. After the input is cleared, the my-location and select-on-map row
 * comes back. A known name is then picked, and the navigation screen shows its full name and
 * centres its map on it. The server is stopped in finally.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.inputmethod.EditorInfo
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {

    @Test
    fun anUnknownNameFindsNothingAndAPlaceSearchedByNameAndPickedIsShownOnTheNavigationMap() {
        val server = WebApiServer.start()
        try {
            val main = AppRun.start().get()
            val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()
            // The server finds nothing for this name, which the no-result view has to show.
            navigation.binding.etNavigationSearchLocation.setText("atlantis")
            navigation.binding.etNavigationSearchLocation.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

            val search = AppRun.follow(SearchLocationActivity::class.java).get()
            AppRun.until("no result") { search.binding.llSearchLocationNoResult.isShown }
            // Cleared, with no history yet, the screen offers my location and select on map again.
            search.binding.ivSearchLocationClearInput.performClick()
            AppRun.until("the select-on-map row") { search.binding.llSearchLocationMyAndSelect.isShown }
            // The query is lower case, while the shown name below comes back capitalised in the
            // server's result.
            pickFirstFound(search, "eiffel tower")
            AppRun.back(search, navigation)

            assertEquals("Eiffel Tower, Paris, Ile-de-France, France",
                navigation.binding.tvNavigationSearchLocationName.text.toString())
            // Picking moves the camera to the place; the coordinates are checked within 1e-6
            // degrees.
            val target = navigation.map!!.cameraPosition.target
            assertEquals(48.8584, target.latitude, 1e-6)
            assertEquals(2.2945, target.longitude, 1e-6)
        } finally {
            server.stop()
        }
    }
}
