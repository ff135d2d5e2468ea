/*
 * Only onTextChanged does work; the other two TextWatcher callbacks are empty. Each edit clears
 * the shown cities, then passes a non-empty keyword to the activity's filterData on an IO
 * coroutine.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Filters the city list as the user types, off the main thread. An empty field hides the results
 * and the clear icon.
 */
class SearchCityTextWatcher(private val activity: SearchCityActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is treated the same as an empty field.
        val keyword = s?.toString().orEmpty()
        // The old results are dropped on every edit, before either branch runs, so an emptied
        // field leaves an empty list behind the hidden results.
        activity.cityList.clear()
        if (keyword.isEmpty()) {
            activity.binding.rvSearchCity.visibility = View.INVISIBLE
            activity.binding.ivAddCityClear.visibility = View.INVISIBLE
            return
        }
        activity.binding.ivAddCityClear.visibility = View.VISIBLE
        // Each change launches its own coroutine in the activity's lifecycleScope, which ends with
        // the activity.
        activity.lifecycleScope.launch(Dispatchers.IO) { activity.filterData(keyword) }
    }

    override fun afterTextChanged(s: Editable?) {}
}
