/*
 * Shows the message as a short toast on the application context; concatenating with an empty
 * string turns a null message into the text null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {

    public final CharSequence message;

    public ToastRunnable(CharSequence message) {
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(GPSApplication.getApp(), "" + message, Toast.LENGTH_SHORT).show();
    }
}
