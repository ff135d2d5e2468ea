package com.dalronor.maps.driving.directions.routeplanner

import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class EmergencyNumbersTest {

    @Test
    fun theEmergencyCardListsTheNumbersOfTheCountryTheDeviceIsIn() {
        // Frames only as the clock moves on: under Robolectric a scroll bar's fade never ends, and
        // frames that move the clock themselves would follow each other for ever.
        ShadowChoreographer.setPaused(true)
        val server = WebApiServer.start()
        try {
            AppRun.locate(48.8566, 2.3522)
            val main = AppRun.start().get()
            val emergency = AppRun.tap(main.binding.bgMainEmergency, EmergencyActivity::class.java).get()
            AppRun.allow(emergency)

            val list = emergency.binding.rvEmergencyCalling
            AppRun.until("the numbers of France") { list.childCount == 4 }
            val numbers = (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.tv_number).text.toString()
            }
            assertEquals(listOf("112", "17", "15", "18"), numbers)
        } finally {
            server.stop()
        }
    }
}
