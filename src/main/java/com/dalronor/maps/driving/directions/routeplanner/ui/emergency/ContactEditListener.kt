/*
 * Opens ContactDialog in edit mode for the tapped contact, giving it that contact as its bean and
 * a ContactSaveCallback that holds the activity, the contact and the current emergency entry.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.emergency

import com.dalronor.maps.driving.directions.routeplanner.ContactSaveCallback
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EmergencyBean
import com.dalronor.maps.driving.directions.routeplanner.dialog.ContactDialog

internal class ContactEditListener(
    private val activity: EmergencyActivity,
    private val emergencyBean: EmergencyBean?
) : OnItemClickListener<Any?> {
    override fun onItemClick(position: Int, item: Any?) {
        // item is cast once inside the callback argument, and the later bean = item uses that
        // smart-cast value, so a non-ContactBean item throws before any dialog is built.
        ContactDialog(
            activity.getActivity(), ContactSaveCallback(
                activity = activity,
                item = item as ContactBean,
                emergencyBean = emergencyBean
            ), bean = item, isAddMode = false
        ).show()
    }

}
