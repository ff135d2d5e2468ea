/*
 * Checks that the compass screen's heading comes from accelerometer and magnetometer readings
 * taken together. Both shadow sensors are added before the app starts, so they are there when the
 * compass screen looks them up. The test then opens the compass from the main screen and sends one
 * reading of each.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.hardware.Sensor
import android.hardware.SensorManager
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CompassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassTest {

    @Test
    fun theHeadingComesFromTheAccelerometerAndTheMagnetometer() {
        val sensors = shadowOf(AppRun.app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val main = AppRun.start().get()
        val compass = AppRun.tap(main.binding.bgMainCompass, CompassActivity::class.java).get()

        // Lying flat, with magnetic north to the phone's left: it points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        // The field's negative x part puts north off the phone's left edge, so the phone's top
        // faces east, an azimuth of 90°.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-20f, 0f, -40f)).build())
        assertEquals("90°" + compass.getString(R.string.e_c), compass.binding.tvCompassAngle.text.toString())
        // The dial turns by minus the heading, which brings its north mark to the phone's left.
        assertEquals(-90f, compass.binding.ivCompassInner.rotation, 0.01f)
    }
}
