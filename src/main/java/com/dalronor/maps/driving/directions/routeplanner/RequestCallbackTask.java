package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

public class RequestCallbackTask extends AbstractTask {

    public final AdSdk adManager;
    public final TaskCallback callback;

    public RequestCallbackTask(AdSdk adManager, TaskCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    /**
     * The ads' event handler is subscribed first. A null app-open listener then throws, and callback
     * is not called.
     */
    @Override
    public void execute() {
        AdSdk adManager = this.adManager;
        AdEventBus.getInstance().dispatcher.subscribe(new AdSdkEventHandler(adManager, adManager.getContext()));
        Objects.requireNonNull(adManager.getConfig().openAdConfig.loadListener);
        Objects.requireNonNull(adManager.getConfig().openAdConfig.showListener);
        TaskCallback callback = this.callback;
        // A null callback is allowed.
        if (callback != null) {
            callback.onComplete();
        }
    }
}
