/*
 * Handles the delete action on a contact row by opening a DeleteDialog. The dialog gets a
 * ContactDeleteCallback that holds the activity, the tapped contact and the current emergency
 * entry, so the callback, not this listener, acts on the chosen contact.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.emergency

import com.dalronor.maps.driving.directions.routeplanner.ContactDeleteCallback
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EmergencyBean
import com.dalronor.maps.driving.directions.routeplanner.dialog.DeleteDialog

/**
 * emergencyBean may be null and is only passed through to the callback.
 */
internal class ContactDeleteListener(
    private val activity: EmergencyActivity,
    private val emergencyBean: EmergencyBean?
) : OnItemClickListener<Any?> {
    override fun onItemClick(position: Int, item: Any?) {
        val dialog = DeleteDialog(
            activity.getActivity(), ContactDeleteCallback(
                activity = activity,
                item = item as ContactBean,
                emergencyBean = emergencyBean
            )
        )
        dialog.show()
        // This runs after show() and replaces the dialog's own message text with the
        // delete-contact string.
        dialog.binding.tvPublicDeleteContent.text = activity.getString(R.string.delete_contact)
    }

}
