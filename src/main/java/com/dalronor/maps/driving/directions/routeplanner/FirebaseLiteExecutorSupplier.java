/*
 * Each get call builds a new fixed-size pool with threads named "Firebase Lite" and a StrictMode
 * policy that detects everything and only logs, then wraps it with ExecutorsRegistrar.a; a second
 * call yields a second pool.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;

/**
 * Creates the scheduled executor backed by the "Firebase Lite" thread pool.
 */
public final class FirebaseLiteExecutorSupplier implements ValueProvider {
    public static final FirebaseLiteExecutorSupplier INSTANCE = new FirebaseLiteExecutorSupplier();

    @Override
    public final Object get() {
        // For example, 1 core gives 2 threads and 8 cores give 8.
        int poolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        return ExecutorsRegistrar.a(Executors.newFixedThreadPool(poolSize, new NamedThreadFactory("Firebase Lite", 0, policy)));
    }

}
