package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

public class RequestCallbackTask extends AbstractTask {

    public final AdManager3 adManager;
    public final TaskCallback callback;

    public RequestCallbackTask(AdManager3 adManager, TaskCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    /**
     * Registration under adManager.key happens first. A null listener then throws, and callback is
     * not called.
     */
    @Override
    public void execute() {
        AdManager3 adManager = this.adManager;
        AdController.getInstance().register(adManager.key, new AdManagerCallback(adManager));
        Objects.requireNonNull(adManager.getPrimaryListener());
        Objects.requireNonNull(adManager.getSecondaryListener());
        TaskCallback callback = this.callback;
        // A null callback is allowed.
        if (callback != null) {
            callback.onComplete();
        }
    }
}
