/*
 * A Consumer that ignores the value it receives and asks the wrapped back-pressed dispatcher to
 * refresh the state of its back-invoked callback.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.os.BuildCompat;
import androidx.core.util.Consumer;

public final class BackPressedCallbackConsumer implements Consumer {
    public final OnBackPressedDispatcher dispatcher;

    public BackPressedCallbackConsumer(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        // The refresh runs only on Android T (API 33) or newer, and on older releases accept does
        // nothing at all.
        if (BuildCompat.isAtLeastT()) {
            this.dispatcher.updateBackInvokedCallbackState();
        }
    }
}
