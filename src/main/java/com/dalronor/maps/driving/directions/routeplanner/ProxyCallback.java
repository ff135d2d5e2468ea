/*
 * Links ad SDK readiness to AdApplication: a ready signal schedules a ProxyTask on the shared
 * TaskScheduler executor, while an error only logs.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

public class ProxyCallback extends AdApplication.Callback {
    public final AdSdk manager;
    public final AdApplication listener;

    public ProxyCallback(AdSdk adm, AdApplication listener) {
        this.manager = adm;
        this.listener = listener;
    }

    @Override
    public void onError() {
        // Throws NullPointerException before logging if the callback was built without a manager.
        Objects.requireNonNull(this.manager);
        AdLogger.log(new byte[]{}, new byte[]{});
    }

    @Override
    public void onReady() {
        TaskScheduler.getInstance().executor.execute(new ProxyTask(this, this.listener));
    }
}
