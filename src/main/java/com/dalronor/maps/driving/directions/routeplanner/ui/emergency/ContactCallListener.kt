package com.dalronor.maps.driving.directions.routeplanner.ui.emergency

import android.Manifest
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.CallPermissionCallback
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean

internal class ContactCallListener(private val activity: EmergencyActivity) : OnItemClickListener<Any?> {
    override fun onItemClick(position: Int, item: Any?) {
        val contact = item as ContactBean
        // Type 0 is a saved contact; 1–4 are the service numbers built in refreshContacts. Other
        // values log nothing but still go on to the permission request.
        when (contact.type) {
            0 -> Analytics.logEvent("emergency_page_click", "call_contact")
            1 -> Analytics.logEvent("emergency_page_click", "call_emergency")
            2 -> Analytics.logEvent("emergency_page_click", "call_police")
            3 -> Analytics.logEvent("emergency_page_click", "call_ambulance")
            4 -> Analytics.logEvent("emergency_page_click", "call_fire")
        }
        // CALL_PHONE is requested on every tap; permissionHelper must be set, as a null throws
        // here.
        activity.permissionHelper!!.requestPermissions(arrayOf(
            Manifest.permission.CALL_PHONE
        ), false, CallPermissionCallback(bean = contact, activity = activity))
    }

}
