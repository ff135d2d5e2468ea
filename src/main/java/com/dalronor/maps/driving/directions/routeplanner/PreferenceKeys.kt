package com.dalronor.maps.driving.directions.routeplanner

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the app's preferences in [dataStore].
 */
object PreferenceKeys {
    /** App starts counted by SplashVM; it stops counting after the sixth. */
    val launchCountKey = intPreferencesKey("launch_count")

    /** Cleared on the first return from the navigation page to the main page. */
    val firstBackFromNavigation = booleanPreferencesKey("first_back_from_navigation")

    /** The feedback draft. */
    val FEEDBACK_TEXT = stringPreferencesKey("feedback_text")
}
