/*
 * Keeps the feedback screen's draft text as a StateFlow, loading it once from the preferences
 * DataStore when the view model is created and writing it back only when asked. Text events
 * replace the draft and log one analytics event per view model instance, and other events are
 * ignored. Both DataStore calls run in viewModelScope.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.feedback

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.FeedbackEvent
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.PreferenceKeys
import com.dalronor.maps.driving.directions.routeplanner.dataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeedbackVM(application: Application) : AndroidViewModel(application) {

    private val mutableText = MutableStateFlow("")
    val feedbackText: StateFlow<String> get() = mutableText
    /**
     * Stays true for the rest of this instance, so a new view model logs the first entry again.
     */
    private var feedbackLogged = false

    fun onEvent(event: FeedbackEvent) {
        when (event) {
            is FeedbackEvent.Text -> {
                mutableText.value = event.text
                if (!feedbackLogged) {
                    Analytics.logEvent("feedback_page_click", "enter_text")
                    feedbackLogged = true
                }
            }
            else -> {}
        }
    }

    fun saveEditFeedbackText() {
        viewModelScope.launch {
            val dataStore = (getApplication<GPSApplication>()).applicationContext.dataStore
            dataStore.edit {
                // Skips the write when the stored value already equals the draft, such as when
                // saving unchanged text.
                if (feedbackText.value != it[PreferenceKeys.FEEDBACK_TEXT])
                    it[PreferenceKeys.FEEDBACK_TEXT] = feedbackText.value
            }

        }
    }

    init {
        viewModelScope.launch {
            val dataStore = (getApplication<GPSApplication>()).applicationContext.dataStore
            // first() reads only the current stored value, so later DataStore changes do not
            // update the draft.
            mutableText.value = dataStore.data.map { settings ->
                settings[PreferenceKeys.FEEDBACK_TEXT] ?: ""
            }.first()
        }
    }

}
