package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.provider.Settings;

/**
 * Where ads must stay off: on Firebase Test Lab's devices, whose robots would tap them.
 */
public final class AdEnvironment {
    private AdEnvironment() {
    }

    public static boolean isRestricted(Context context) {
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }
}
