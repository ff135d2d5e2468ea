/*
 * Counts started activities. When the count goes from zero to one, the app has come to the front,
 * and only then is the billing client asked for purchases, or connected first if it is not
 * connected. The other callbacks do nothing.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Follows the app's activities so that purchases are asked for again each time the app comes
 * back to the front: one bought, renewed or cancelled meanwhile then shows.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities; zero means no screen of the app is visible.
     */
    private int startedActivities;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        BillingRepository repository = BillingRepository.instance;
        // When one screen opens another, the new one starts before the old one stops, so the count
        // goes above one and no query runs.
        if (startedActivities == 1 && repository != null) {
            if (repository.billing.connected) {
                repository.billing.queryPurchases();
            } else {
                repository.billing.connect();
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
