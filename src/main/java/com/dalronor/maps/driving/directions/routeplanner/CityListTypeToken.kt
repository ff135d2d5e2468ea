package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityListAndCountryBean
import com.google.gson.reflect.TypeToken

/**
 * Gson type of the weather city list: one entry per country with its cities.
 */
class CityListTypeToken : TypeToken<ArrayList<CityListAndCountryBean>>()
