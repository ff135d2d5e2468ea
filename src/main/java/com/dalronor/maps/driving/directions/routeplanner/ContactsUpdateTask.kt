package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EmergencyBean
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.ContactCallListener
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.ContactDeleteListener
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.ContactEditListener
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyAdapter

/**
 * Shows the rebuilt contact list on the main thread. The empty hint shows while the user has no
 * contacts of their own; with isShowEdit the screen scrolls down to the contact just added.
 */
class ContactsUpdateTask(
    private val activity: EmergencyActivity,
    private val databaseContacts: List<ContactBean>,
    private val isShowEdit: Boolean,
    private val currentEmergency: EmergencyBean?
) : Runnable {
    override fun run() {
        val binding = activity.binding
        // Edits and deletions keep currentEmergency, so the rebuilt list keeps this country's
        // service numbers.
        binding.rvEmergencyCalling.adapter = EmergencyAdapter(
            activity,
            activity.contacts,
            ContactCallListener(activity),
            ContactEditListener(activity, currentEmergency),
            ContactDeleteListener(activity, currentEmergency)
        )
        if (databaseContacts.isEmpty()) {
            binding.groupEmpty.visibility = View.VISIBLE
            binding.groupAdd.visibility = View.GONE
        } else {
            binding.groupEmpty.visibility = View.GONE
            binding.groupAdd.visibility = View.VISIBLE
        }
        binding.tvEmptyAdd.setOnClickListener { activity.showAddContactAndReloadDialog(currentEmergency) }
        binding.bgAddContact.setOnClickListener { activity.showAddContactDialog(currentEmergency) }
        if (isShowEdit) {
            binding.sv.post(EmergencyScrollRunnable(activity))
        }
    }
}
