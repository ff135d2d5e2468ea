package com.dalronor.maps.driving.directions.routeplanner;

import android.widget.Toast;

/**
 * Short toasts with the application context, so a toast outlives the screen that shows it.
 */
public class ToastUtils {

    public static void show(String message) {
        AppDataHelper.runOnMainThread(() -> Toast.makeText(GPSApplication.getContext(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(String message) {
        show(message);
    }
}
