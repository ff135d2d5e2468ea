package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.view.inputmethod.EditorInfo
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {

    @Test
    fun anUnknownNameFindsNothingAndAPlaceSearchedByNameAndPickedIsShownOnTheNavigationMap() {
        val server = WebApiServer.start()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.iv_navigation_bg).performClick()
            val navigation = opened(main, NavigationActivity::class.java)
            navigation.binding.etNavigationSearchLocation.setText("atlantis")
            navigation.binding.etNavigationSearchLocation.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

            val search = opened(navigation, SearchLocationActivity::class.java)
            waitUntil("no result") { search.binding.llSearchLocationNoResult.isShown }
            pickFirstFound(search, "eiffel tower")
            returnResult(search, navigation)

            assertEquals("Eiffel Tower, Paris, Ile-de-France, France",
                navigation.binding.tvNavigationSearchLocationName.text.toString())
            val target = navigation.map!!.cameraPosition.target
            assertEquals(48.8584, target.latitude, 1e-6)
            assertEquals(2.2945, target.longitude, 1e-6)
        } finally {
            server.stop()
        }
    }
}
