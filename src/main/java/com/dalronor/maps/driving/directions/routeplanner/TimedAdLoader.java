package com.dalronor.maps.driving.directions.routeplanner;

public abstract
class TimedAdLoader<T, Request extends CancellableRequest, LoadCallback extends AdCallback3<T>,
        ShowCallback extends AdCallback2<T>, Config extends DialogConfig, Init extends InitConfig>
        extends AdLoadManager<T, Request, LoadCallback, ShowCallback, Config, Init> {

    /**
     * Uses the shared interval between full-screen ads as the maximum age in milliseconds, measured
     * against the load time that all loaders share.
     */
    public boolean isExpired() {
        return isExpiredAfter(getSettings().intervalMillis);
    }

    // True once more than maxAgeMillis has passed since the shared load time.
    public boolean isExpiredAfter(long maxAgeMillis) {
        // Strictly greater: loaded at 1000 and checked at 4000 with a limit of 3000 is not yet
        // expired.
        return System.currentTimeMillis() - AdLoadManager.loadTimeMillis > maxAgeMillis;
    }
}
