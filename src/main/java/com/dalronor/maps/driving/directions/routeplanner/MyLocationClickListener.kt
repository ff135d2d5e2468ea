package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.InitClickLocationSettingAction
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.InitClickMyLocationAction
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity

/**
 * The my-location row of the city search: with the permission the location is looked up again;
 * without it the user is asked, and after a lasting refusal the settings dialog is offered.
 */
class MyLocationClickListener(private val activity: SearchCityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.requestLocationPermission(
            InitClickMyLocationAction(activity),
            InitClickLocationSettingAction(activity)
        )
        Analytics.logEvent("city_add_page_click", "my_location")
    }
}
