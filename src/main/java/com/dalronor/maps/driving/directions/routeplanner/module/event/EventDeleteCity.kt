/*
 * Event carrying a nullable list of CityBeanNet entries, null by default.
 */
package com.dalronor.maps.driving.directions.routeplanner.module.event

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet

class EventDeleteCity {
    var deleteCities:List<CityBeanNet>? = null
}
