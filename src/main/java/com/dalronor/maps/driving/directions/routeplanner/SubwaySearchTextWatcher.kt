/*
 * Filters the subway search list on each keystroke and rebuilds the activity's result list every
 * time. An empty query reloads the full subway data and hides the clear button. Any other text
 * keeps the cities and countries whose names contain it, counts each group in tipCity and
 * tipCountry, and adds section headers before handing the list to the adapter. All state lives on
 * SubwaySearchActivity, which this watcher reads and changes directly.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.module.SearchDelegateBean
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity

class SubwaySearchTextWatcher(private val activity: SubwaySearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) {
            activity.loadSubwayData()
            activity.binding.ivSubwaySearchClear.visibility = View.INVISIBLE
        } else {
            val keyword = s.toString()
            activity.searchAdapter.searchKeyword = keyword
            activity.resultList.clear()
            activity.tipCity = 0
            activity.tipCountry = 0
            for (searchBean in activity.searchList) {
                if (searchBean.type == SearchDelegateBean.CITY) {
                    // Beans with a null bean or name are skipped, and matching is case-sensitive.
                    if (searchBean.cityBean?.cityName?.contains(keyword) == true) {
                        activity.resultList.add(searchBean)
                        ++activity.tipCity
                    }
                } else if (searchBean.type == SearchDelegateBean.COUNTRY) {
                    if (searchBean.countryBean?.countryName?.contains(keyword) == true) {
                        activity.resultList.add(searchBean)
                        ++activity.tipCountry
                    }
                }
            }
            // Inserted at index tipCity, which falls right after the city matches when searchList
            // lists cities before countries.
            if (activity.tipCountry > 0) {
                val tip = SearchDelegateBean(SearchDelegateBean.TITLE)
                tip.title = activity.getString(R.string.country)
                activity.resultList.add(activity.tipCity, tip)
            }
            // The city header goes in second so that its insert at index 0 does not move the
            // country header's position. Example: matches c1, c2, k1 become City, c1, c2, Country,
            // k1.
            if (activity.tipCity > 0) {
                val tip = SearchDelegateBean(SearchDelegateBean.TITLE)
                tip.title = activity.getString(R.string.city)
                activity.resultList.add(0, tip)
            }
            activity.searchAdapter.replaceData(activity.resultList)
            activity.binding.ivSubwaySearchClear.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
