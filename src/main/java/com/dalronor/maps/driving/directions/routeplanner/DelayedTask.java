package com.dalronor.maps.driving.directions.routeplanner;

import android.os.Handler;

/**
 * Checks every Timing.base milliseconds whether the enter ad has loaded, and ends the wait once it
 * has or once the timeout since startTime has passed.
 */
public final class DelayedTask implements Runnable {
    public final LoadCallback loadCallback;
    public final long startTime;
    public final long timeout;
    public final Handler handler;

    public DelayedTask(LoadCallback loadCallback, long startTime, long timeout, Handler handler) {
        this.loadCallback = loadCallback;
        this.startTime = startTime;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (loadCallback.isLoaded() || System.currentTimeMillis() - startTime >= timeout) {
            loadCallback.run();
        } else {
            handler.postDelayed(this, Timing.base);
        }
    }
}
