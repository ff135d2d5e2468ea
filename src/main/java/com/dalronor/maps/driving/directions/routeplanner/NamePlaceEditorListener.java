/*
 * Handles the done key from the place-name field: it sends the current text to the dialog's
 * callback when one is set, then dismisses the dialog.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalronor.maps.driving.directions.routeplanner.dialog.NamePlaceDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for handling the IME_ACTION_DONE action in the edit text.
 */
public final class NamePlaceEditorListener implements TextView.OnEditorActionListener {
    public final NamePlaceDialog dialog;

    public NamePlaceEditorListener(NamePlaceDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        NamePlaceDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Any other action returns false, so the default handling for that action still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ResultCallback<String> listener = dialog.getCallback();
        if (listener != null) {
            // String.valueOf turns a null getText into the string "null" instead of failing.
            listener.onResult(String.valueOf(dialog.getBinding().etName.getText()));
        }
        // Dismissal happens even when no callback is set, and returning true consumes the action.
        dialog.dismiss();
        return true;
    }
}
