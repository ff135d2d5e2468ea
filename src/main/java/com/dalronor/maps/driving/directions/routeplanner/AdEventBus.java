/*
 * A single process-wide bus. Subscribers are kept in a list under the dispatcher's lock, and post
 * calls each one in the order it subscribed.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the ads' events to whoever subscribed, on the thread that posts them.
 */
public final class AdEventBus {
    private static final AdEventBus INSTANCE = new AdEventBus();

    public final Dispatcher dispatcher = new Dispatcher();

    private AdEventBus() {
    }

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    public enum Event {
        /** The ads SDK has started. */
        INITIALIZED
    }

    public interface Subscriber {
        void onEvent(Event event);
    }

    public static final class Dispatcher {
        private final List<Subscriber> subscribers = new ArrayList<>();

        /**
         * Subscribing twice is not checked, so such a subscriber hears each event twice. There is
         * no way to unsubscribe.
         */
        public synchronized void subscribe(Subscriber subscriber) {
            subscribers.add(subscriber);
        }

        /**
         * Takes a snapshot under the lock and calls the subscribers outside it, so a subscriber
         * may subscribe during an event. One that subscribes during a post misses that post.
         */
        public void post(Event event) {
            List<Subscriber> current;
            synchronized (this) {
                current = new ArrayList<>(subscribers);
            }
            for (Subscriber subscriber : current) {
                subscriber.onEvent(event);
            }
        }
    }
}
