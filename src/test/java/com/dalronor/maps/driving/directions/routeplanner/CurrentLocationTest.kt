package com.dalronor.maps.driving.directions.routeplanner

import android.content.ClipboardManager
import android.location.Address
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CurrentLocationTest {

    @Test
    fun showsTheFixAndItsAddressCopiesTheAddressAndSavesItAsAPlace() {
        online() // the address is looked up only online
        val main = AppRun.start().get()
        val screen = AppRun.tap(main.binding.touchCurrentLocation, CurrentLocationActivity::class.java).get()
        shadowOf(screen.geocoder).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, "5 Avenue Anatole France") }))
        AppRun.locate(48.8584, 2.2945)
        AppRun.allow(screen)
        AppRun.until("the address") { screen.binding.tvCurrentLocationName.text.toString() == "5 Avenue Anatole France" }
        assertEquals(CoordinateFormatter.format(48.8584, 2.2945), screen.binding.tvCurrentLocationLatLng.text.toString())

        screen.binding.ivCurrentLocationCopy.performClick()
        val clipboard = AppRun.app.getSystemService(ClipboardManager::class.java)
        assertEquals("5 Avenue Anatole France", clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.binding.ivCurrentLocationSave.performClick()
        AppRun.until("the saved place") { AppDataHelper.getSavedPlaces().isNotEmpty() }
        val place = AppDataHelper.getSavedPlaces().single()
        assertEquals("5 Avenue Anatole France", place.savedPlace)
        assertEquals(48.8584, place.latitude, 0.0)
        assertEquals(2.2945, place.longitude, 0.0)
    }
}
