/*
 * Checks the gas page against an API that fails and then recovers. The page shows its error group,
 * a refresh that fails again shows a toast, and a refresh against a live server shows the prices.
 * Reopening the page while the API is down shows the error again.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class GasPricesRefreshTest {

    @Test
    fun withTheGasApiDownThePageSaysSoAndRefreshLoadsThePricesOnceItAnswers() {
        // The server is started and stopped at once, so the API does not answer from the first
        // request.
        WebApiServer.start().stop()
        val main = AppRun.start().get()
        val gas = AppRun.tap(main.binding.bgMainGasPrice, GasActivity::class.java).get()
        AppRun.until("the failure") { gas.binding.groupError.visibility == View.VISIBLE }
        assertEquals(View.GONE, gas.binding.nsv.visibility)

        gas.binding.tvRefresh.performClick()
        // The error group is already shown, so a failed refresh is reported by a toast instead.
        AppRun.until("the second failure") { ShadowToast.getTextOfLatestToast() == gas.getString(R.string.fail_refresh) }

        val server = WebApiServer.start()
        try {
            gas.binding.tvRefresh.performClick()
            // Both conditions must hold, because the scroll view and the country list appear in
            // separate steps.
            AppRun.until("the prices") { gas.binding.nsv.visibility == View.VISIBLE && gas.binding.rvCountry.adapter != null }
            assertEquals(View.GONE, gas.binding.groupError.visibility)
        } finally {
            server.stop()
        }
        // Opened again with the API down, the page says so instead of showing the prices from before.
        gas.finish()
        val again = AppRun.tap(main.binding.bgMainGasPrice, GasActivity::class.java).get()
        AppRun.until("the failure on opening again") { again.binding.groupError.visibility == View.VISIBLE }
    }
}
