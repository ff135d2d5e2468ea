package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.AllCountryAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasCityActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.gas.GasDetailActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class GasPricesTest {

    @Test
    fun theMainScreensGasCardShowsThePriceNearMeAndAStatesPrice() {
        val server = WebApiServer.start()
        try {
            locateAt(37.7749, -122.4194)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.bg_main_gas_price).performClick()
            val gas = opened(main, GasActivity::class.java)

            waitUntil("the price near me") { gas.binding.tvGasPriceValue.text.toString() == "$ 4.85" }
            assertEquals("San Francisco,United States", gas.binding.tvLocation.text.toString())

            waitUntil("the countries") { gas.binding.rvCountry.adapter != null }
            val countries = (gas.binding.rvCountry.adapter as AllCountryAdapter).gasBeans
            tapRow(gas.binding.rvCountry, countries.indexOfFirst { it.countryName == "USA" })
            val states = opened(gas, GasCityActivity::class.java)
            tapRow(states.findViewById(R.id.rv), GasCityActivity.cityBeans!!.indexOfFirst { it.cityName == "Texas" })
            val detail = opened(states, GasDetailActivity::class.java)
            assertEquals("$ 2.95", detail.findViewById<TextView>(R.id.tv_gas_price_value).text.toString())
            assertEquals("Texas,USA", detail.findViewById<TextView>(R.id.tv_location).text.toString())
        } finally {
            server.stop()
        }
    }
}
