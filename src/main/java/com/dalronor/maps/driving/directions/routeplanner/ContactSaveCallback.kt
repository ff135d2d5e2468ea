package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EmergencyBean
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the edited name and number of item from the contact dialog and stores them off the
 * main thread; the list is then rebuilt with emergencyBean's service numbers.
 */
class ContactSaveCallback(
    private val activity: EmergencyActivity,
    private val item: ContactBean,
    private val emergencyBean: EmergencyBean?
) : OnItemClickListener<ContactBean> {
    override fun onItemClick(position: Int, item: ContactBean) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.updateContact(this@ContactSaveCallback.item, emergencyBean, item)
        }
    }
}
