/*
 * Handles a tap on a multi-stop list row. With no start point set, it shows the start-point
 * dialog. Otherwise it remembers the tapped stop on the activity and opens SearchLocationActivity
 * with an empty search box, expecting the result under requestAddStop.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Intent
import com.dalronor.maps.driving.directions.routeplanner.db.entity.AddPointVO
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity

class MultiStopsItemClickListener(private val activity: MultiStopsActivity) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        // This is an unchecked cast, so any item that is not an AddPointVO throws
        // ClassCastException.
        val addPointVO = item as AddPointVO
        if (activity.startPoint == null) {
            MultiStopsActivity.showStartPointDialog(activity)
        } else {
            activity.currentAddPoint = addPointVO
            val intent = Intent(
                activity.getActivity(),
                SearchLocationActivity::class.java
            )
            intent.putExtra("searchContentEmpty", true)
            activity.startActivityForResult(intent, activity.requestAddStop)
        }
    }
}
