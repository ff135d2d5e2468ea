package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity

/**
 * The search icon of the subway-map and weather screens. The subway search gets every map the
 * server sent; the city search returns its pick to WeatherActivity under request code 4102.
 */
class SearchClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (activity) {
            is SubwayMapActivity -> {
                activity.startActivity(
                    Intent(activity, SubwaySearchActivity::class.java)
                        .putExtra("subwayAllData", activity.subwayMapJson)
                )
                Analytics.logEvent("subway_map_page_click", "search")
            }

            is WeatherActivity -> {
                activity.startActivityForResult(
                    Intent(activity, SearchCityActivity::class.java)
                        .putExtra("myLocationCityName", activity.searchText), 4102
                )
                Analytics.logEvent("weather_page_click", "search")
                Analytics.logEvent("city_add_page_display", "weather_search")
            }
        }
    }
}
