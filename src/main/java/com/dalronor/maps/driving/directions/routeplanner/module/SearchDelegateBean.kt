/*
 * Row model for a search list: type holds one of TITLE, CITY or COUNTRY, alongside a title and an
 * optional country or city bean.
 */
package com.dalronor.maps.driving.directions.routeplanner.module

import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse

class SearchDelegateBean(var type: Int) {

    //TITLE、country、city
    companion object {
        val TITLE = 1
        val CITY = 2
        val COUNTRY = 3
    }

    var title: String = ""
    var countryBean: CountryMapBean? = null
    var cityBean: SubwayMapResponse.CityMapBean? = null
}
