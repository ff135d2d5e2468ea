/*
 * Decides when to show a rate-the-app dialog and publishes that choice as a boolean StateFlow the
 * UI observes. On creation it checks, in parallel, whether the user has already scored and whether
 * the stored launch count equals 5. On NavigateBack it consumes a one-time preference flag and
 * shows the dialog only on the first such return. DismissDialog hides it again, and both show
 * paths first require the scored check to return false.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.home

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.MainEvent
import com.dalronor.maps.driving.directions.routeplanner.PreferenceKeys
import com.dalronor.maps.driving.directions.routeplanner.dataStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MainVM(
    application: Application
) : AndroidViewModel(application) {
    /**
     * False means hidden; only this class writes it, while observers get the read-only dialogState
     * view.
     */
    private val mutableDialogState = MutableStateFlow(false)
    val dialogState: StateFlow<Boolean> = mutableDialogState

    init {
        viewModelScope.launch {
            // Started before the preference read so both lookups run at the same time; the result
            // is awaited only afterwards.
            val hasScoredDeferred = async(context = Dispatchers.IO) { AppDataHelper.hasScored() }
            // Read failures fall back to empty preferences; the app start counter then counts as 1
            val isFifthLaunch = getApplication<GPSApplication>().applicationContext.dataStore.data.catch {
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map { it[PreferenceKeys.launchCountKey] ?: 1 == 5 }.first()

            // Offer the rate dialog on the fifth app start if the user has not rated yet
            if (hasScoredDeferred.await().not() && isFifthLaunch) {
                mutableDialogState.value = true
                Analytics.logEvent("rate_dialog_display", "start_app5th")
            }
        }
    }

    fun onEvent(event: MainEvent) {
        if (event == MainEvent.NavigateBack) {
            viewModelScope.launch {
                val hasScoredDeferred = async(context = Dispatchers.IO) { AppDataHelper.hasScored() }
                val application = getApplication<GPSApplication>()
                var isFirstBackFromNavigationPageToMain = false

                // Only the first return from navigation may show the dialog; the flag is cleared here
                application.applicationContext.dataStore.edit {
                    // A missing key means the user has never come back from navigation before.
                    val isFirst = it[PreferenceKeys.firstBackFromNavigation] ?: true
                    isFirstBackFromNavigationPageToMain = isFirst
                    if (isFirst) {
                        it[PreferenceKeys.firstBackFromNavigation] = false
                    }
                }

                if (isFirstBackFromNavigationPageToMain.not()) {
                    return@launch
                }

                if (hasScoredDeferred.await().not()) {
                    mutableDialogState.value = true
                    Analytics.logEvent("rate_dialog_display", "navigation_back_to_home")
                }
            }
            // Ends here so a NavigateBack event never reaches the DismissDialog check below.
            return
        }

        if (event == MainEvent.DismissDialog) {
            // This only hides the dialog and records no score, so a later trigger can show it
            // again.
            mutableDialogState.value = false
        }
    }
}
