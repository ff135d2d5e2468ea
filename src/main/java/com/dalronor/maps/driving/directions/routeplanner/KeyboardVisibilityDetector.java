package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * KeyboardVisibilityDetector - Detects keyboard visibility changes.
 * This utility class observes the root view height changes to determine if the keyboard is shown or hidden.
 */
public class KeyboardVisibilityDetector {

    public View decorView;
    public int previousHeight = 0;
    public KeyboardVisibilityDetector.KeyboardListener listener;

    public KeyboardVisibilityDetector(Activity activity) {
        // Get the root decor view of the activity's window.
        decorView = activity.getWindow().getDecorView();

        // Add a listener for global layout changes in the decor view.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Create a rectangle to store the window's visible display frame.
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);

                        // Get the height of the visible display frame.
                        int currentHeight = r.height();

                        // Compare with the previous height to determine if keyboard state changed.
                        if (previousHeight == 0) {
                            previousHeight = currentHeight;
                            return;
                        }

                        if (previousHeight == currentHeight) {
                            return; // No change in height, so no keyboard state change.
                        }

                        if (previousHeight - currentHeight > 200) { // Keyboard is likely shown.
                            if (listener != null) {
                                listener.onKeyboardShown(previousHeight - currentHeight); // Notify listener of keyboard show event.
                            }
                            previousHeight = currentHeight; // Update the previous height.
                        } else if (currentHeight - previousHeight > 200) { // Keyboard is likely hidden.
                            if (listener != null) {
                                listener.onKeyboardHidden(currentHeight - previousHeight); // Notify listener of keyboard hide event.
                            }
                            previousHeight = currentHeight; // Update the previous height.
                        }
                    }
                }
        );
    }

    /**
     * KeyboardListener - Interface for listening to keyboard show and hide events.
     */
    public interface KeyboardListener {
        /**
         * Called when the keyboard is shown.
         *
         * @param height The height of the keyboard.
         */
        void onKeyboardShown(int height);

        /**
         * Called when the keyboard is hidden.
         *
         * @param height The height of the keyboard.
         */
        void onKeyboardHidden(int height);
    }
}
