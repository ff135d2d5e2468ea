/*
 * Checks that the satellite screen opens its map in satellite type, and that the traffic screen
 * opens a normal map with traffic on whose style popup switches the type. Both screens are opened
 * by tapping on the main screen. The satellite screen is closed, and the test waits for it, before
 * the traffic screen opens. On the traffic screen one popup object is reused: the style icon shows
 * it, and each style row sets the type and hides it again.
 */
package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SatelliteMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.TrafficMapActivity
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapTypesTest {

    @Test
    fun theSatelliteMapShowsSatelliteTheTrafficMapTrafficAndItsStylePopupSwitchesTheType() {
        val main = AppRun.start().get()
        val satellite = AppRun.tap(main.binding.touchSatellite, SatelliteMapActivity::class.java).get()
        AppRun.idle()
        // The map is read only after the looper has run; `!!` fails the test at once if the screen
        // has no map yet.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, satellite.map!!.mapType)
        satellite.onBackPressed()
        // onBackPressed only starts finishing the screen, so the test waits for isFinishing before
        // opening the next one.
        AppRun.until("the satellite map to close") { satellite.isFinishing }

        val traffic = AppRun.tap(main.binding.touchTraffic, TrafficMapActivity::class.java).get()
        AppRun.idle()
        val map = traffic.map!!
        assertTrue(map.isTrafficEnabled)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        traffic.binding.ivTrafficMapStyle.performClick()
        // The popup exists only after the style icon has been tapped, so it is fetched after the
        // first click.
        val popup = traffic.mapStylePopup!!
        assertTrue(popup.helper.isShowing)
        popup.binding.rlDialogMapStyleSatellite.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        assertFalse(popup.helper.isShowing)
        traffic.binding.ivTrafficMapStyle.performClick()
        popup.binding.rlDialogMapStyleTypical.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        traffic.binding.ivTrafficMapStyle.performClick()
        // Satellite is chosen again before Automatic, so the next assertion shows that Automatic
        // itself sets the normal type rather than leaving an earlier one.
        popup.binding.rlDialogMapStyleSatellite.performClick()
        traffic.binding.ivTrafficMapStyle.performClick()
        popup.binding.rlDialogMapStyleAutomatic.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        // Traffic stays enabled through every change of type.
        assertTrue(map.isTrafficEnabled)
    }
}
