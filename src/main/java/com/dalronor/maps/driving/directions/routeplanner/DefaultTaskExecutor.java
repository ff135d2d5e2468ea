/*
 * Task executor that runs background work on a thread pool sized from the CPU count. Main-thread
 * work is posted through a Handler bound to the main Looper. The Handler is created on the first
 * post, using double-checked locking on a volatile field. Later posts and removals reuse it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.arch.core.executor.TaskExecutor;

public class DefaultTaskExecutor extends TaskExecutor{
    public final Object lock = new Object();
    public final Executor backgroundExecutor;
    public final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * With 4 CPUs, corePoolSize is 5 and maxPoolSize is 9.
     */
    public final int corePoolSize = cpuCount + 1;

    public final int maxPoolSize = (cpuCount * 2) + 1;

    @Nullable
    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        // Threads above the core count are released after 60 idle seconds. Tasks that find the
        // core threads busy wait in the unbounded queue.
        backgroundExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    private final String threadNameFormat =
                            AdLogger.decode(new byte[]{}, new byte[]{});
                    private final AtomicInteger threadCount = new AtomicInteger(0);

                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable);
                        // Each new thread's name comes from formatting threadNameFormat with a
                        // counter that starts at 0.
                        thread.setName(String.format(threadNameFormat, threadCount.getAndIncrement()));
                        return thread;
                    }
                });
    }

    @Override
    public void executeInBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        // Compares the main Looper's thread with the calling thread, so it answers correctly from
        // any thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThreadDelayed(@NonNull Runnable runnable, long j) {
        // The volatile read skips the lock once the Handler exists. The second check inside the
        // lock stops two racing callers from both creating one.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // j is the delay in milliseconds, as Handler.postDelayed expects.
        mainHandler.postDelayed(runnable, j);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public void removeFromMainThread(@NonNull Runnable runnable) {
        // If nothing has been posted yet there is no Handler, so there is nothing to remove.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }
}
