/*
 * Adds one blank stop row to the multi-stop screen. Without a start point it only opens the
 * start-point dialog. When eight stops already exist it shows a toast and adds nothing. Otherwise
 * it appends the row, rebinds the list, shows the remaining slot count on the add label and
 * scrolls to the new row.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.widget.Toast

import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.db.entity.AddPointVO
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint

internal class AddStopAction(private val activity: MultiStopsActivity) : () -> Unit {

    override operator fun invoke() {
        if (activity.startPoint == null) {
            MultiStopsActivity.showStartPointDialog(activity)
            return
        }

        // Number of stops that can still be added (at most 8 in total)
        val count = 8 - activity.addPoints.size
        // Only an exact count of zero is rejected here.
        if (count == 0) {
            Toast.makeText(
                activity.getActivity(),
                activity.getString(R.string.passing_point_exceed),
                Toast.LENGTH_LONG
            )
                .show()
            return
        }
        Analytics.logEvent("route_finder_page_click", "add_stops")
        activity.addPoints.add(AddPointVO(PlacePoint("", 0.0, 0.0)))
        activity.addPointAdapter.notifyDataSetChanged()
        // One slot was just used, so the label shows count - 1: with 5 stops, count is 3 and the
        // label ends in "(2)".
        activity.binding.tvAdd.text = activity.getString(R.string.add) + " (${count - 1})"
        activity.binding.rvMultiStops.smoothScrollToPosition(activity.addPoints.size - 1)
    }
}
