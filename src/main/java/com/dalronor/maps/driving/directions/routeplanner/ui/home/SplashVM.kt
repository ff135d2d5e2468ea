/*
 * Keeps a launch counter stored in the app's DataStore. On creation, a coroutine reads the stored
 * value, increments it and writes it back, mirroring the new value into launchCount.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.home

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.PreferenceKeys
import com.dalronor.maps.driving.directions.routeplanner.dataStore
import kotlinx.coroutines.launch

class SplashVM(application: Application) : AndroidViewModel(application) {

    /**
     * Volatile because the value is written from the coroutine's edit block.
     */
    @Volatile
    var launchCount = 0

    init {
        viewModelScope.launch {
            getApplication<GPSApplication>().applicationContext.dataStore.edit {
                val storedLaunchCount = it[PreferenceKeys.launchCountKey] ?: 0
                // Counting stops past 5. A stored 5 becomes 6 and is saved. A stored 6 is left
                // alone, and launchCount stays 0.
                if (storedLaunchCount <= 5) {
                    launchCount = storedLaunchCount + 1
                    it[PreferenceKeys.launchCountKey] = launchCount
                }
            }
        }
    }

}
