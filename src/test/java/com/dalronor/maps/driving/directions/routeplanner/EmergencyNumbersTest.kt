package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class EmergencyNumbersTest {

    @Test
    fun theEmergencyCardListsTheNumbersOfTheCountryTheDeviceIsIn() {
        val server = WebApiServer.start()
        try {
            locateAt(48.8566, 2.3522)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.bg_main_emergency).performClick()
            val emergency = opened(main, EmergencyActivity::class.java)

            val list = emergency.binding.rvEmergencyCalling
            waitUntil("the numbers of France") { list.childCount == 4 }
            val numbers = (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.tv_number).text.toString()
            }
            assertEquals(listOf("112", "17", "15", "18"), numbers)
        } finally {
            server.stop()
        }
    }
}
