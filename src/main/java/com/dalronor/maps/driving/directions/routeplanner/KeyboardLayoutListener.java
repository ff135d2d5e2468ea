package com.dalronor.maps.driving.directions.routeplanner;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layout for the soft keyboard: when the window's visible part shrinks by more than
 * 15% of the screen, the keyboard counts as open. Only changes are reported.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final SpeechInputListener listener;
    public boolean keyboardShown = false;

    public KeyboardLayoutListener(View rootView, SpeechInputListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        boolean shown = screenHeight - visible.bottom > screenHeight * 0.15f;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            listener.onSoundDialogToggle(shown);
        }
    }
}
