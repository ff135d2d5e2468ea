package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What every ad loader shares: the loaded ads by unit, retries of failed loads, and the events it
 * reports (a show asked for, shown, impression, click), each named with the ad's place in the app.
 */
public abstract class AdLoader<A, LC extends AdRequestBase, LCB extends AdCallback3<A>, IC extends RequestBase> {
    /** A failed load is tried again at most this many times, waiting this much longer each time. */
    public static final int MAX_RETRIES = 3;
    public static final long RETRY_DELAY_MILLIS = 30000L;
    private static final AtomicInteger VIEW_TAGS = new AtomicInteger();

    public final Object lock = new Object();
    public final String tag = getClass().getSimpleName();
    public final HashMap<RetryState, A> adsByType = new HashMap<>();

    public abstract IC getConfig();

    /** 0 the enter ad, 1 app-open, 2 interstitial, 3 banner. */
    public abstract int getAdType();

    public abstract void loadAd(Context context, AdRequestBase request, @Nullable AdCallback3 callback);

    public AdSdkConfig getSettings() {
        return AdSdk.INSTANCE.getConfig();
    }

    @Nullable
    public synchronized A getAd(RetryState unit) {
        return unit == null ? null : adsByType.get(unit);
    }

    public synchronized void cacheAd(RetryState unit, A ad) {
        adsByType.put(unit, ad);
    }

    /** Drops the ad held for the unit, if any. */
    @Nullable
    public synchronized A resetState(RetryState unit) {
        return adsByType.remove(unit);
    }

    /** Drops the unit's ad once it is too old to show. */
    public void refreshCachedAd(RetryState unit) {
        if (unit.isExpired()) {
            resetState(unit);
        }
    }

    /** What a unit records as its message once it has loaded an ad, when it has none: the loader's name. */
    public String getDefaultMessage() {
        return tag;
    }

    /** A tag no other ad container has, to key the ad of a container without one. */
    public String newViewTag() {
        return tag + "_" + VIEW_TAGS.incrementAndGet();
    }

    /**
     * Loads the request again after a failure: at most MAX_RETRIES times, waiting RETRY_DELAY_MILLIS
     * longer before each. The count starts over when the unit loads.
     */
    public void retryLoad(final Context context, final LC request, Object key, final LCB callback) {
        final RetryState unit = request.unit;
        if (unit == null) {
            return;
        }
        if (unit.state != 2) {
            unit.setState(2);
        }
        if (unit.retryCount > MAX_RETRIES) {
            return;
        }
        TaskScheduler.getInstance().handler.postDelayed(() -> loadAd(context, request, callback),
                RETRY_DELAY_MILLIS * unit.retryCount);
    }

    public void prepareShow(Context context, RetryState unit, String placement) {
        Analytics.logEvent("ad_request", placement);
    }

    /** A full-screen ad is on screen: other full-screen ads wait (GPSApplication.lastAdTime). */
    public void trackAdShown(Context context, RetryState unit, String placement) {
        GPSApplication.lastAdTime = System.currentTimeMillis();
        Analytics.logEvent("ad_show", placement);
    }

    public void notifyImpression(Context context, RetryState unit, String placement) {
        Analytics.logEvent("ad_impression", placement);
    }

    public void trackClick(Context context, RetryState unit, String placement) {
        Analytics.logEvent("ad_click", placement);
    }
}
