/*
 * Works out a country code for the device, reads that country's row from the IsdCode table and
 * returns its centre, northeast and southwest points in that order. The query runs on the calling
 * thread, so recordCountryLatLngIfNeed moves it to the IO dispatcher.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.database.Cursor
import android.location.Geocoder
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.LatLngDbUtils
import com.dalronor.maps.driving.directions.routeplanner.LocationTracker
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils

import java.util.Locale

fun NavigationActivity.dbLatLngArrOfCountry(): Array<LatLng?> {
    // The shared LocationTracker is created lazily under a lock on its class, so concurrent
    // callers get one instance and the !! below holds.
    val tracker = synchronized(LocationTracker::class.java) {
        if (LocationTracker.instance == null) {
            LocationTracker.instance = LocationTracker(applicationContext)
        }
        LocationTracker.instance!!
    }
    // Country ISO: GSM network, then stored location country, then SIM, then default locale, else "US"
    var countryIso: String? = if (tracker.telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
        tracker.telephonyManager.networkCountryIso
    } else {
        null
    }
    if (TextUtils.isEmpty(countryIso)) {
        // The saved country is read only when a Geocoder exists and lacksPermission returns false
        // for fine location; otherwise this step yields null.
        countryIso = if (Geocoder.isPresent() &&
            !ScreenUtils.lacksPermission(tracker.context, "android.permission.ACCESS_FINE_LOCATION")
        ) {
            PreferenceManager.getDefaultSharedPreferences(tracker.context)
                .getString("preference_current_country", null)
        } else {
            null
        }
    }
    if (TextUtils.isEmpty(countryIso)) {
        countryIso = tracker.telephonyManager.simCountryIso
    }
    if (TextUtils.isEmpty(countryIso)) {
        countryIso = Locale.getDefault()?.country
    }
    var ne: String? = null
    var sw: String? = null
    var cursor: Cursor? = null
    var coordinates: String? = null
    // A null or empty code falls back to US, and uppercasing with Locale.US turns "gb" into "GB"
    // whatever the device locale.
    val countryCode = (if (TextUtils.isEmpty(countryIso)) "US" else countryIso!!).uppercase(Locale.US)
    try {
        cursor = LatLngDbUtils.getDbHelper(this).readableDatabase.rawQuery(
            "select * from IsdCode where country_short=?", arrayOf(countryCode)
        )

        // Only the first matching row is read; with no row, all three strings stay null.
        if (cursor.moveToFirst()) {
            coordinates = cursor.getString(cursor.getColumnIndex("latlng"))
            ne = cursor.getString(cursor.getColumnIndex("ne_latlng"))
            sw = cursor.getString(cursor.getColumnIndex("sw_latlng"))
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        cursor?.close()
    }
    val latLng = LatLngDbUtils.parseLatLng(coordinates)
    val ne_latLng = LatLngDbUtils.parseLatLng(ne)
    val sw_latLng = LatLngDbUtils.parseLatLng(sw)
    return arrayOf(latLng, ne_latLng, sw_latLng)

}
