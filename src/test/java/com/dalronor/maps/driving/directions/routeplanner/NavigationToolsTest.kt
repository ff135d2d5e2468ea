/*
 * Checks that the exit screen's my-location entry leads, through its back arrow, to the navigation
 * tools hub, and that every row of the hub starts its own screen. Robolectric records started
 * activities rather than showing them, so the hub stays the screen under test while each tap is
 * checked against the queue of started intents. The rows and their expected screen classes are
 * paired in a list and clicked in turn.
 */
package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.ExitActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CompassActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.NavigationToolsActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.SpeedometerActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationToolsTest {

    @Test
    fun theHubReachedFromTheExitScreensMyLocationOpensEachTool() {
        val main = AppRun.start().get()
        // Back on the main screen opens the exit screen instead of closing the app; the test
        // follows that start.
        main.onBackPressed()
        val exit = AppRun.follow(ExitActivity::class.java).get()
        val location = AppRun.tap(exit.binding.rlExitMyLocation, CurrentLocationActivity::class.java).get()
        // Tapping the back arrow of the current-location screen starts the hub.
        val hub = AppRun.tap(location.binding.ivCurrentLocationBack, NavigationToolsActivity::class.java).get()
        // The back arrow hands over to the hub: back from the hub doesn't return to it.
        assertTrue(location.isFinishing)
        // Each pair holds a hub row and the activity class its tap must start.
        val tools = listOf(
            hub.binding.rlNavigationToolsCurrentLocation to CurrentLocationActivity::class.java,
            hub.binding.rlNavigationToolsNearbyPlaces to NearbyActivity::class.java,
            hub.binding.rlNavigationToolsEmergency to EmergencyActivity::class.java,
            hub.binding.rlNavigationToolsCompass to CompassActivity::class.java,
            hub.binding.rlNavigationToolsSpeedometer to SpeedometerActivity::class.java,
            hub.binding.rlNavigationToolsGasPrice to GasActivity::class.java
        )
        // nextStartedActivity removes the intent it returns, so each pass sees only the intent
        // started by its own click.
        for ((tool, screen) in tools) {
            tool.performClick()
            AppRun.until(screen.simpleName) { shadowOf(AppRun.app).peekNextStartedActivity() != null }
            // The component's class name is fully qualified, so it is compared with name, not
            // simpleName.
            assertEquals(screen.name, shadowOf(AppRun.app).nextStartedActivity.component?.className)
        }
    }
}
