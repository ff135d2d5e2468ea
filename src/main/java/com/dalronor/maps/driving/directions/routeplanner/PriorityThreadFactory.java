package com.dalronor.maps.driving.directions.routeplanner;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    public PriorityThreadFactory(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        Thread thread = new Thread(runnable, str);
        thread.setPriority(10);
        return thread;
    }
}
