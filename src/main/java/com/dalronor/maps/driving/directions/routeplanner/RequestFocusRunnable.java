package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalronor.maps.driving.directions.routeplanner.dialog.ContactDialog;

/**
 * Puts the focus on the contact dialog's name field and opens the keyboard for it, once the
 * dialog is on screen.
 */
public final class RequestFocusRunnable implements Runnable {
    public final ContactDialog dialog;

    public RequestFocusRunnable(ContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        EditText name = dialog.getBinding().etName;
        name.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) name.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(name, 0);
        }
    }
}
