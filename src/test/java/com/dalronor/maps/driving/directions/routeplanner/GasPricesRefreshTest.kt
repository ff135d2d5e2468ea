package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class GasPricesRefreshTest {

    @Test
    fun withTheGasApiDownThePageSaysSoAndRefreshLoadsThePricesOnceItAnswers() {
        WebApiServer.start().stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bg_main_gas_price).performClick()
        val gas = opened(main, GasActivity::class.java)
        waitUntil("the failure") { gas.binding.groupError.visibility == View.VISIBLE }
        assertEquals(View.GONE, gas.binding.nsv.visibility)

        gas.binding.tvRefresh.performClick()
        waitUntil("the second failure") { ShadowToast.getTextOfLatestToast() == gas.getString(R.string.fail_refresh) }

        val server = WebApiServer.start()
        try {
            gas.binding.tvRefresh.performClick()
            waitUntil("the prices") { gas.binding.nsv.visibility == View.VISIBLE && gas.binding.rvCountry.adapter != null }
            assertEquals(View.GONE, gas.binding.groupError.visibility)
        } finally {
            server.stop()
        }
    }
}
