/*
 * When invoked, logs the exit dialog's "close" click and then throws NullPointerException; the
 * ExitDialog argument is never stored.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.home

import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.ExitDialog

class ExitDialogCloseAction(exitDialog: ExitDialog) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("exit_app_dialog_click", "close")
        throw NullPointerException()
    }
}
