package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View v = this.view;
        // "input_method" is Context.INPUT_METHOD_SERVICE. Flag 0 passes no show flags.
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService("input_method");
        inputMethodManager.showSoftInput(v, 0);
    }
}
