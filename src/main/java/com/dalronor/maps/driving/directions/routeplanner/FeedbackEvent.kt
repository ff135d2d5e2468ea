package com.dalronor.maps.driving.directions.routeplanner

/**
 * Events FeedbackActivity sends to FeedbackVM.
 */
sealed class FeedbackEvent {
    /** The feedback text as the user has typed it. */
    data class Text(val text: String) : FeedbackEvent()

    object SubmitClick : FeedbackEvent()
}
