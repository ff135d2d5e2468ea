/*
 * Handles a tap on a contact row of the emergency screen. It logs an analytics event chosen by the
 * contact's type, then asks for the phone-call permission. The tapped contact and the activity are
 * handed to a CallPermissionCallback, so the listener itself keeps no state between taps.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.emergency

import android.Manifest
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.CallPermissionCallback
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean

internal class ContactCallListener(private val activity: EmergencyActivity) : OnItemClickListener<Any?> {
    override fun onItemClick(position: Int, item: Any?) {
        // The cast fails on null or on any item that is not a ContactBean, so the adapter must
        // only pass contacts.
        val contact = item as ContactBean
        // Other type values log nothing but still go on to the permission request.
        when (contact.type) {
            ContactBean.TYPE_CONTACT -> Analytics.logEvent("emergency_page_click", "call_contact")
            ContactBean.TYPE_EMERGENCY -> Analytics.logEvent("emergency_page_click", "call_emergency")
            ContactBean.TYPE_POLICE -> Analytics.logEvent("emergency_page_click", "call_police")
            ContactBean.TYPE_AMBULANCE -> Analytics.logEvent("emergency_page_click", "call_ambulance")
            ContactBean.TYPE_FIRE -> Analytics.logEvent("emergency_page_click", "call_fire")
        }
        // permissionHelper must already be set on the activity, or the !! throws before any
        // request is made; the contact travels inside the callback rather than being stored here.
        activity.permissionHelper!!.requestPermissions(arrayOf(
            Manifest.permission.CALL_PHONE
        ), false, CallPermissionCallback(bean = contact, activity = activity))
    }

}
