package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences store; its keys are in [PreferenceKeys].
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
