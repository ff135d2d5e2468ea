package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Watches the app's activities for the ads (AppOpenLifecycleTracker): the launcher screen waits
 * for consent through it, and screens load interstitials as they resume.
 */
public class AdInitTask implements Runnable {
    @Override
    public void run() {
        AdSdk.INSTANCE.getApplication().registerActivityLifecycleCallbacks(new AppOpenLifecycleTracker());
    }
}
