/*
 * Keeps one count of the app's started activities and one of its resumed ones, and turns the
 * changes of those counts into app-wide events for its listeners. ON_START and ON_RESUME go out
 * only when a count rises from zero, and ON_PAUSE and ON_STOP only when it falls back to zero.
 * Moving from one screen of the app to another therefore fires nothing. Each event is stored in
 * state before any listener hears it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application as the ad code sees it: it counts the app's activities and tells its listeners
 * when the app as a whole comes to the front or leaves it. state is the last such event
 * (Lifecycle.Event ordinal: 1 start, 2 resume, 3 pause, 4 stop).
 */
public class AdApplication extends Application {
    /** Run once the ad code is attached (AdSdk.attach). */
    public static final List<Runnable> initTasks = new ArrayList<>();
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static Context appContext;
    public static int state = Lifecycle.Event.ON_CREATE.ordinal();

    /**
     * Counts activities that are alive, created but not yet destroyed, whether or not they are on
     * screen.
     */
    public int activityCount = 0;
    public final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    private int startedCount = 0;
    private int resumedCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                activityCount++;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The post-increment fires only on the step from 0 to 1. For example, A starts (0
                // to 1, ON_START), then B starts (1 to 2, nothing), then A stops (2 to 1,
                // nothing), so the app never seems to leave the front.
                if (startedCount++ == 0) {
                    dispatch(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (resumedCount++ == 0) {
                    dispatch(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // The pre-decrement fires once no activity is resumed any more. A pause from one
                // screen followed by a resume from the next gives ON_PAUSE and then ON_RESUME.
                if (--resumedCount == 0) {
                    dispatch(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (--startedCount == 0) {
                    dispatch(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activityCount--;
            }
        });
    }

    private void dispatch(Lifecycle.Event event) {
        state = event.ordinal();
        // Iterates over a copy, so a listener may add or remove listeners from inside its callback
        // without breaking the loop.
        for (LifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            switch (event) {
                case ON_START:
                    listener.onStart();
                    break;
                case ON_RESUME:
                    listener.onResume();
                    break;
                case ON_PAUSE:
                    listener.onPause();
                    break;
                case ON_STOP:
                    listener.onStop();
                    break;
                // dispatch is called only with the four events above, so this class never calls a
                // listener's onCreate or onDestroy.
                default:
                    break;
            }
        }
    }

    /** The app's own lifecycle, across all its activities. */
    public interface LifecycleListener {
        void onCreate();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
