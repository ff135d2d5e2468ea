/*
 * Monitor-guarded flag: signal sets it and wakes all waiters only when the new value is true, and
 * awaitSignal blocks while it is unset.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class BooleanLatch {
    public boolean signaled;

    public synchronized void signal(boolean newValue) {
        signaled = newValue;

        if (newValue)
            notifyAll();
    }

    public synchronized void awaitSignal(long timeout) {
        if (!signaled) {
            try {
                // Waits only once, so a timeout or wakeup returns even if the flag is still false;
                // a timeout of 0 waits indefinitely.
                wait(timeout);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
