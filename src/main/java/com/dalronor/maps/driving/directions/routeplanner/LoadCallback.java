package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The end of the splash's wait for the enter ad: runs the ads' start-up task once, whose callback
 * then lets the splash go on.
 */
public final class LoadCallback implements Runnable {
    public final AdSdk adManager;
    public final RequestCallbackTask task;
    private boolean done;

    public LoadCallback(AdSdk adManager, RequestCallbackTask task) {
        this.adManager = adManager;
        this.task = task;
    }

    /**
     * Whether the enter ad the main screen shows first has loaded.
     */
    public boolean isLoaded() {
        RetryState adUnit = adManager.getConfig().adSlotConfig.adUnit;
        return adUnit != null && InterstitialAdController.getInstance().isLoaded(adUnit);
    }

    @Override
    public void run() {
        if (!done) {
            done = true;
            task.execute();
        }
    }
}
