package com.dalronor.maps.driving.directions.routeplanner

/**
 * Events MainActivity sends to MainVM.
 */
sealed class MainEvent {
    /** Back from the navigation page to the main page. */
    object NavigateBack : MainEvent()

    /** The rating dialog has been shown. */
    object RatingDialogShown : MainEvent()

    /** The rating dialog is gone. */
    object DismissDialog : MainEvent()
}
