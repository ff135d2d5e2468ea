package com.dalronor.maps.driving.directions.routeplanner.utils;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs the hand-over to the main page once its owner is resumed, after the given delay. It
 * watches only for the first resume.
 */
public final class EnterMain implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable runnable;
    public final long delayMillis;

    public EnterMain(Handler handler, Runnable runnable, long delayMillis) {
        this.handler = handler;
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            source.getLifecycle().removeObserver(this);
            handler.postDelayed(runnable, delayMillis);
        }
    }
}
