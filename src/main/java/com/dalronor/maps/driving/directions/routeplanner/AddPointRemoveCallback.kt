package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.AddPointVO
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity

/**
 * Removes a stop row. The add counter shows the rows left of the 8 allowed, and with no rows left
 * the page goes back to its empty state.
 */
class AddPointRemoveCallback(private val activity: MultiStopsActivity) : OnItemClickListener<AddPointVO> {
    override fun onItemClick(position: Int, item: AddPointVO) {
        if (position < 0 || position >= activity.addPoints.size) return
        activity.isEdited = true
        activity.addPoints.removeAt(position)
        activity.addPointAdapter.notifyDataSetChanged()
        activity.binding.tvAdd.text = activity.getString(R.string.add) + " (" + (8 - activity.addPoints.size) + ")"
        if (activity.addPoints.isEmpty()) {
            activity.binding.groupMultiStop.setVisible(false)
            activity.binding.groupEmpty.setVisible(true)
        }
    }
}
