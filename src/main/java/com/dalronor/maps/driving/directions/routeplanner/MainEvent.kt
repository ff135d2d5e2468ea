package com.dalronor.maps.driving.directions.routeplanner

/**
 * Events MainActivity sends to MainVM.
 */
sealed class MainEvent {
    /** Back from the navigation page to the main page. */
    object NavigateBack : MainEvent()

    /** The rating dialog has been shown: MainVM's ask is answered. */
    object RatingDialogShown : MainEvent()

    companion object {
        /** The same event under the name MainVM reads it by. */
        val DismissDialog: MainEvent get() = RatingDialogShown
    }
}
