package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity

/**
 * While the keyboard is up the clear icon shows for a typed keyword; when it goes down the search
 * field gives up focus, leaving the results to browse.
 */
class SearchResultListener(private val activity: SubwaySearchActivity) : KeyboardObserver.KeyboardListener {
    override fun onKeyboardShown(keyboardHeight: Int) {
        if (activity.binding.etSubwaySearch.text.isNotEmpty()) {
            activity.binding.ivSubwaySearchClear.visibility = View.VISIBLE
        }
    }

    override fun onKeyboardHidden(keyboardHeight: Int) {
        activity.binding.etSubwaySearch.clearFocus()
    }
}
