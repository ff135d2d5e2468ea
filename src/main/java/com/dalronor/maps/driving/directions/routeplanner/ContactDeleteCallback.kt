package com.dalronor.maps.driving.directions.routeplanner

import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EmergencyBean
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The delete dialog's confirm action: removes item off the main thread, then the list is rebuilt
 * with emergencyBean's service numbers.
 */
class ContactDeleteCallback(
    private val activity: EmergencyActivity,
    private val item: ContactBean,
    private val emergencyBean: EmergencyBean?
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.deleteContact(item, emergencyBean)
        }
    }
}
