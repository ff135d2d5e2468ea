/*
 * Checks that the speedometer turns each GPS fix's speed in metres per second into whole km/h, and
 * only while it runs. Start, pause and stop are tapped in that order, with fixes in between: a
 * paused screen keeps its last reading, and a stopped one shows 0 and ignores later fixes.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.SpeedometerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedometerTest {

    /** A GPS fix at the given speed, a second after the last. */
    private fun moving(metresPerSecond: Float) {
        // Waiting 1.1 s first puts each fix more than a second after the one before.
        AppRun.idle(1100)
        AppRun.locate(52.52, 13.405, metresPerSecond)
        AppRun.idle()
    }

    @Test
    fun showsTheSpeedOfEachFixInKmhKeepsItWhilePausedAndStopsAtZero() {
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppRun.start().get()
        val speedometer = AppRun.tap(main.binding.bgMainSpeedometer, SpeedometerActivity::class.java).get()
        val binding = speedometer.binding

        binding.tvSpeedometerStart.performClick()
        moving(25f)
        // 25 m/s × 3.6 = 90 km/h.
        assertEquals("90", binding.tvSpeedometerSpeed.text.toString())
        moving(12.5f)
        // 12.5 m/s × 3.6 = 45 km/h.
        assertEquals("45", binding.tvSpeedometerSpeed.text.toString())

        binding.ivSpeedometerPause.performClick()
        assertEquals(speedometer.getString(R.string.resume), binding.tvSpeedometerPause.text.toString())
        moving(30f)
        // 30 m/s would read 108, so 45 shows that the paused screen ignored the fix.
        assertEquals("45", binding.tvSpeedometerSpeed.text.toString())

        binding.ivSpeedometerStop.performClick()
        assertEquals("0", binding.tvSpeedometerSpeed.text.toString())
        assertEquals(View.VISIBLE, binding.tvSpeedometerStart.visibility)
        moving(30f)
        // A fix after stop leaves the reading at 0.
        assertEquals("0", binding.tvSpeedometerSpeed.text.toString())
    }
}
