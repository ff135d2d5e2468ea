package com.dalronor.maps.driving.directions.routeplanner;

import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    /**
     * The adjust part of the window's soft input mode (resize, pan, nothing or unspecified).
     */
    public static int getSoftInputMode(Window window) {
        return window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
    }
}
