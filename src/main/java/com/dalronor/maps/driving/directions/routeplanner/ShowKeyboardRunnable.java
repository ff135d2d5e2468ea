/*
 * Runnable that asks the input method manager to show the soft keyboard for the given view.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Flag 0 passes no show flags.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only takes effect once the view is attached and focused, so run this after
        // that holds.
        inputMethodManager.showSoftInput(view, 0);
    }
}
