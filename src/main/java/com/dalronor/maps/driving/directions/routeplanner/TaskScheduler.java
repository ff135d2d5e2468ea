package com.dalronor.maps.driving.directions.routeplanner;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad code's delayed work (reloads, retries, shows) on the main thread.
 */
public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public final MainHandler handler = new MainHandler();

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public static final class MainHandler extends Handler {
        MainHandler() {
            super(Looper.getMainLooper());
        }

        /** Drops a task posted earlier and not yet run. */
        public void cancel(Runnable task) {
            if (task != null) {
                removeCallbacks(task);
            }
        }
    }
}
