/*
 * Follows gas prices from the main screen through the local API server. The price for a San
 * Francisco fix appears first. The test then opens the USA row, the Texas row in the state list
 * and the detail page, and finally checks that the search icon on the detail page opens the gas
 * search. The server is stopped in finally, even when an assertion fails.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.AllCountryAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasCityActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasDetailActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.SearchGasActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class GasPricesTest {

    @Test
    fun theGasCardShowsThePriceNearMeAndAStatesPrice() {
        val server = WebApiServer.start()
        try {
            // The fix is set before the app starts, so the gas page has a location once its
            // permission is granted.
            AppRun.locate(37.7749, -122.4194)
            val main = AppRun.start().get()
            val gas = AppRun.tap(main.binding.bgMainGasPrice, GasActivity::class.java).get()
            AppRun.allow(gas)

            AppRun.until("the price near me") { gas.binding.tvGasPriceValue.text.toString() == "$ 4.85" }
            assertEquals("San Francisco,United States", gas.binding.tvLocation.text.toString())

            AppRun.until("the countries") { gas.binding.rvCountry.adapter != null }
            // The row index is looked up by country name from the adapter's own list rather than
            // fixed, so it holds in whatever order the API returns.
            val countries = (gas.binding.rvCountry.adapter as AllCountryAdapter).gasBeans
            row(gas.binding.rvCountry, countries.indexOfFirst { it.countryName == "USA" }).performClick()
            val states = AppRun.follow(GasCityActivity::class.java).get()
            // The state list is read from the screen's static field, which holds the states the
            // screen is showing.
            row(states.findViewById(R.id.rv), GasCityActivity.cityBeans!!.indexOfFirst { it.cityName == "Texas" }).performClick()
            val detail = AppRun.follow(GasDetailActivity::class.java).get()
            assertEquals("$ 2.95", detail.findViewById<TextView>(R.id.tv_gas_price_value).text.toString())
            // The location line is the state and the country joined by a comma with no space.
            assertEquals("Texas,USA", detail.findViewById<TextView>(R.id.tv_location).text.toString())

            // The title bar's search icon opens the gas search.
            val search = detail.findViewById<View>(R.id.iv_right)
            // isShown is true only when the icon and all of its parents are visible.
            assertTrue(search.isShown)
            AppRun.tap(search, SearchGasActivity::class.java)
        } finally {
            server.stop()
        }
    }
}
