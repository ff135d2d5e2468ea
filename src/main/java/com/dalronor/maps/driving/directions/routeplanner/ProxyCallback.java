package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

public class ProxyCallback extends AdUnit.Callback {
    public final AdManager3 manager;
    public final AdUnit listener;

    public ProxyCallback(AdManager3 adm, AdUnit listener) {
        this.manager = adm;
        this.listener = listener;
    }

    @Override
    public void onError() {
        Objects.requireNonNull(this.manager);
        AdLogger.log(new byte[]{}, new byte[]{});
    }

    @Override
    public void onReady() {
        TaskScheduler.getInstance().executor.execute(new ProxyTask(this, this.listener));
    }
}
