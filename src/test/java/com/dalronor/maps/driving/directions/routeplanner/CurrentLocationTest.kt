/*
 * Drives the current-location screen against simulated GPS fixes. It checks the address name and
 * formatted coordinates, copying to the clipboard, and saving the fix as a place. It also checks
 * that the my-location button re-reads whatever fix the device now has, including one with no
 * known address.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.ClipboardManager
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentLocationTest {

    @Test
    fun showsTheFixAndItsAddressCopiesTheAddressAndSavesItAsAPlace() {
        online() // the address is looked up only online
        val main = AppRun.start().get()
        val screen = AppRun.tap(main.binding.touchCurrentLocation, CurrentLocationActivity::class.java).get()
        // Waits on the name, since the address lookup can finish after the coordinates are shown,
        // then compares the coordinate line with the formatter's output for the same fix.
        val shows = { name: String, lat: Double, lng: Double ->
            AppRun.until(name) { screen.binding.tvCurrentLocationName.text.toString() == name }
            assertEquals(CoordinateFormatter.format(lat, lng), screen.binding.tvCurrentLocationLatLng.text.toString())
        }
        AppRun.locate(48.8584, 2.2945)
        // The fix is simulated before the permission is granted, so a location is already
        // available once the screen may read it.
        AppRun.allow(screen)
        shows("Eiffel Tower, Paris, Ile-de-France, France", 48.8584, 2.2945)

        screen.binding.ivCurrentLocationCopy.performClick()
        val clipboard = AppRun.app.getSystemService(ClipboardManager::class.java)
        assertEquals("Eiffel Tower, Paris, Ile-de-France, France", clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.binding.ivCurrentLocationSave.performClick()
        // Saving runs in the background, so the test waits for the stored list; single() then also
        // fails if more than one place was saved.
        AppRun.until("the saved place") { AppDataHelper.getSavedPlaces().isNotEmpty() }
        val place = AppDataHelper.getSavedPlaces().single()
        assertEquals("Eiffel Tower, Paris, Ile-de-France, France", place.savedPlace)
        assertEquals(48.8584, place.latitude, 0.0)
        assertEquals(2.2945, place.longitude, 0.0)

        // Elsewhere and back at the saved place, the coordinates follow the fix.
        AppRun.locate(48.8566, 2.3522)
        // Each tap makes the screen take the current fix again, so moving the simulated device
        // alone does not change what is shown.
        screen.binding.ivCurrentLocationMyLocation.performClick()
        shows("Paris, Ile-de-France, France", 48.8566, 2.3522)
        AppRun.locate(48.8584, 2.2945)
        screen.binding.ivCurrentLocationMyLocation.performClick()
        shows("Eiffel Tower, Paris, Ile-de-France, France", 48.8584, 2.2945)

        // Where no address is known, copy gives the fix's coordinates; seconds that round to 60 carry over.
        AppRun.locate(29.99999, -40.0)
        screen.binding.ivCurrentLocationMyLocation.performClick()
        shows(screen.getString(R.string.unknown), 29.99999, -40.0)
        // 29.99999° is 29°59'59.964", which rounds to 60.0" at one decimal and carries into
        // 30°00'00.0"; the negative longitude becomes W.
        assertEquals("30°00'00.0\"N 40°00'00.0\"W", screen.binding.tvCurrentLocationLatLng.text.toString())
        screen.binding.ivCurrentLocationCopy.performClick()
        // With no address, the copied text is the raw latitude and longitude joined by a comma,
        // each printed as a double, so -40 appears as -40.0.
        assertEquals("29.99999,-40.0", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
