package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

/**
 * Told when the consent step is over, with the activity that started it (null when there is none).
 */
public interface ConsentListener {
    void onConsentReady(Activity activity);
}
