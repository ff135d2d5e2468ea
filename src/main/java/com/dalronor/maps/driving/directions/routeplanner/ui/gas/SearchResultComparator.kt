/*
 * Orders search results alphabetically by the name each entry shows, the city name for city
 * entries and the country name otherwise, so cities and countries interleave.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import com.dalronor.maps.driving.directions.routeplanner.db.entity.SearchGasBean

/**
 * 搜索结果排序
 */
class SearchResultComparator : Comparator<SearchGasBean> {
    override fun compare(a: SearchGasBean, b: SearchGasBean): Int {
        val aName = when (a.isCity) {
            true -> {
                a.cityGasBean?.cityName
            }
            false -> {
                a.gasBean?.countryName
            }
        }

        val bName = when (b.isCity) {
            true -> {
                b.cityGasBean?.cityName
            }
            false -> {
                b.gasBean?.countryName
            }
        }
        // compareValues puts a null name first; non-null names compare case-sensitively, so "b"
        // sorts after "Z".
        return compareValues(aName, bName)
    }
}
