package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.module.CountryMapBean
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity

/**
 * Shows the server's maps grouped by country, in the server's order, with the country of the
 * current location first. A null map (nothing could be read) only ends the loading state.
 */
class ShowSubwayMapRunnable(
    private val activity: SubwayMapActivity,
    private val subwayMap: SubwayMapResponse.SubwayMap?
) : Runnable {
    override fun run() {
        activity.binding.clSubwayMapLoading.visibility = View.GONE
        val cities = subwayMap?.list ?: return
        val byCountry = LinkedHashMap<String, MutableList<SubwayMapResponse.CityMapBean>>()
        for (city in cities) {
            byCountry.getOrPut(city.countryName) { ArrayList() }.add(city)
        }
        activity.cityMapsByCountry.clear()
        activity.cityMapsByCountry.putAll(byCountry)
        activity.countryMaps.clear()
        for ((name, maps) in byCountry) {
            val country = CountryMapBean().apply {
                countryName = name
                countryCode = maps[0].countryCode
                mapCount = maps.size
                cityMapBeans = maps
            }
            if (name.equals(activity.currentCountry, ignoreCase = true)) {
                activity.countryMaps.add(0, country)
            } else {
                activity.countryMaps.add(country)
            }
        }
        activity.allCountryAdapter.notifyDataSetChanged()
    }
}
