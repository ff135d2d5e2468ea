/*
 * Thread factory whose every thread carries the same given name.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        // Each call returns a new, unstarted thread at maximum priority.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
