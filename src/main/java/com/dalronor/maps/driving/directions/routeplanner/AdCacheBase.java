/*
 * Keeps the cached ads, their load states and the retry timers for one ad cache, on top of the
 * loading it inherits from AdLoader. The config flag keyedByType picks where state and ads live:
 * in the per-RetryState maps when it is set, in the per-string-key maps otherwise. setState,
 * getState, removeState, putAd, removeAd and getAd all follow that flag. preloadAll loads the
 * config's items one after another through AdLoadContinuation. scheduleLoad posts a 30-second
 * retry that reloads an entry once loading is permitted and nothing is in progress. Many accessors
 * are synchronized on the instance, while the retry runnable locks the inherited lock object.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public abstract class AdCacheBase<A, PL extends AdSlotBase, LC extends WeakViewGroupHolder, LCB extends AdEventListener<A>, IC extends AdCacheConfig>
        extends AdLoader<A, LC, LCB, IC> {

    /**
     * Held weakly so the cache does not keep the host alive; getCurrentHost returns null once the
     * host is collected, or if setCurrentHost was never called.
     */
    public WeakReference<LCB> hostRef = null;
    /**
     * State per RetryState, read and written only when the config is keyedByType; stateByKey holds
     * the same per string key otherwise.
     */
    public ArrayMap<RetryState, Integer> stateByAd = new ArrayMap<>();
    public ArrayMap<String, Integer> stateByKey = new ArrayMap<>();
    /**
     * Entries by string key; the retry runnable looks them up with the view tag stored in tagByAd.
     */
    public HashMap<String, LC> entriesByKey = new HashMap<>();
    public HashMap<RetryState, AdListener> listenersByAd = new HashMap<>();
    public ArrayMap<String, LCB> hostByKey = new ArrayMap<>();
    /**
     * Ads per string key when not keyedByType; in keyed mode ads go through the inherited cacheAd
     * and getAd instead.
     */
    public ArrayMap<String, A> adsByKey = new ArrayMap<>();
    /**
     * At most one pending retry per RetryState, kept so cancelScheduled can cancel it before a new
     * one is posted.
     */
    public final HashMap<RetryState, Runnable> pendingRunnables = new HashMap<>();
    public ArrayMap<RetryState, String> tagByAd = new ArrayMap<>();
    /**
     * Separate from stateByKey: it is read by getStateByKey and isLoadingOrLoaded and written only
     * through setStateForKey, whatever keyedByType says.
     */
    public ArrayMap<String, Integer> keyStates = new ArrayMap<>();
    /**
     * Queue of slots still to load in a preloadAll run; AdLoadContinuation takes from its head
     * after each outcome.
     */
    public final ArrayList<PL> pendingLoads = new ArrayList<>();
    public final HashMap<RetryState, Boolean> impressionFlags = new HashMap<>();

    /**
     * Compares by identity, so an entry counts only when it holds the very same RetryState
     * instance.
     */
    public synchronized boolean hasLoadedAd(RetryState type) {
        for (Map.Entry<String, LC> entry : entriesByKey.entrySet()) {
            if (entry.getValue().unit == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * A key that setStateForKey never touched reads as 0 here, so it counts as neither.
     */
    public synchronized boolean isLoadingOrLoaded(String key) {
        return getStateByKey(key) == 2 || getStateByKey(key) == 3;
    }

    public synchronized int getStateByKey(String key) {
        return keyStates.get(key) == null ? 0 : keyStates.get(key);
    }

    /**
     * Expired once the elapsed time reaches the config's expiry, equality included: with an expiry
     * of 3,000,000 ms and startTime t, a check at t + 3,000,000 returns true.
     */
    public boolean isCacheExpired(RetryState type) {
        if (System.currentTimeMillis() - type.startTime >= getConfig().getExpiryMillis()) {
            return true;
        }
        return false;
    }

    public boolean isEntryExpired(LC entry) {
        // A missing unit counts as expired, so callers need no separate null check.
        if (entry.unit == null || System.currentTimeMillis() - entry.unit.startTime >= getConfig().getExpiryMillis()) {
            return true;
        }
        return false;
    }

    public abstract void loadAd(PL config, @Nullable AdEventListener<A> listener);

    /**
     * The continuation passed as listener is what chains the next queued load during preloadAll.
     */
    public final void loadWithCallback(PL config, Runnable onComplete) {
        loadAd(config, new AdLoadContinuation(this, onComplete));
    }

    /**
     * -1 is what getState returns when nothing is recorded for the type or key, so a slot never
     * loaded also counts here.
     */
    public boolean isFailedOrMissing(RetryState type, String key) {
        return getState(type, key) == 2 || getState(type, key) == -1;
    }

    public void preloadAll(Runnable onComplete) {
        AdLogger.log(new byte[]{}, new byte[]{});
        // Clearing first drops any leftover queue from an earlier run, since AdLoadContinuation
        // works on this same list.
        pendingLoads.clear();
        // With no items, onComplete runs at once on the calling thread.
        if (getConfig().items.isEmpty()) {
            onComplete.run();
        } else {
            pendingLoads.addAll(getConfig().items);
            // Only the first item starts here. Each later one starts from AdLoadContinuation after
            // the previous load finishes, whether it loaded or failed. For items A, B, C: A starts
            // now, B starts after A's callback, C after B's, and then onComplete runs.
            PL first = pendingLoads.remove(0);
            loadWithCallback(first, onComplete);
        }
    }


    public synchronized void removeState(RetryState type, String key) {
        if (getConfig().keyedByType) {
            stateByAd.remove(type);
        } else {
            stateByKey.remove(key);
        }
    }

    @Nullable
    public synchronized A removeAd(RetryState type, String key) {
        if (getConfig().keyedByType) {
            // In keyed mode removal goes through the inherited resetState, whose result is
            // returned as the removed ad.
            return resetState(type);
        } else {
            return adsByKey.remove(key);
        }
    }

    public synchronized void cancelScheduled(RetryState type) {
        // Does nothing when no retry is pending for the type.
        if (pendingRunnables.get(type) != null) {
            AdLogger.log(new byte[]{}, new byte[]{});
            TaskScheduler.getInstance().handler.cancel(pendingRunnables.get(type));
            pendingRunnables.remove(type);
        }
    }

    public synchronized void setViewTag(RetryState type, String tag) {
        tagByAd.put(type, tag);
    }

    public synchronized void setState(RetryState type, String key, int state) {
        if (getConfig().keyedByType) {
            stateByAd.put(type, state);
        } else {
            stateByKey.put(key, state);
        }
    }

    public synchronized void setCurrentHost(LCB host) {
        hostRef = new WeakReference<>(host);
    }

    public synchronized void setStateForKey(String key, int state) {
        keyStates.put(key, state);
    }

    public synchronized void clearKey(String key) {
        stateByKey.remove(key);
    }

    /**
     * Replaces any pending retry for the entry's RetryState with one that first runs 30 seconds
     * later. The retry reposts itself every 30 seconds until it starts a reload or finds no entry
     * for the tag.
     */
    public synchronized void scheduleLoad(final Context context, final LC entry, final LCB listener) {
        final RetryState type = entry.unit;

        cancelScheduled(type);
        AdSdk.INSTANCE.prepare();
        AdLogger.log(new byte[]{}, new byte[]{});

        // Only a weak reference is captured, so the posted runnable does not hold the Context; a
        // collected Context ends the retry with onAdFailedToLoad(null).
        final WeakReference<Context> contextRef = new WeakReference<>(context);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (contextRef.get() == null) {
                    AdCallback3 callback = listener;
                    if (callback != null) {
                        callback.onAdFailedToLoad(null);
                    }
                    return;
                }

                // The check runs under the inherited lock object; the synchronized helpers called
                // inside also take this instance's monitor.
                synchronized (lock) {

                    String tagX = getViewTag(entry.unit);

                    // With no view tag recorded for the type yet, it tries again in 30 seconds
                    // rather than give up.
                    if (TextUtils.isEmpty(tagX)) {
                        AdLogger.log(new byte[]{}, new byte[]{});
                        Objects.requireNonNull(getConfig());
                        TaskScheduler.getInstance().handler.postDelayed(this, 30000L);
                    } else {
                        LC target = getEntry(tagX);

                        // With no entry for the tag the runnable returns without reposting, so the
                        // retry chain ends here.
                        if (target == null) {
                            return;
                        }

                        boolean isAdsRemoved = AdSdk.INSTANCE.getContext() != null && (AdApplication.state == 4 || AdApplication.state == 5);

                        // reload now only when loading is allowed, the device is online and the ad is not busy
                        if (!isAdsRemoved && ScreenUtils.isNetworkAvailable(contextRef.get())) {
                            // The loading key is the view group's tag as text, or an empty string
                            // when there is no view group or no tag.
                            String adKey = target.getViewGroup() == null ? "" : target.getViewGroup().getTag() == null ? "" : target.getViewGroup().getTag().toString();

                            if (!isLoadingOrLoaded(adKey)) {
                                AdLogger.log(new byte[]{}, new byte[]{});
                                // Both flags are set before the three-argument loadAd is called
                                // with the application context.
                                target.fresh = true;
                                target.expired = true;
                                loadAd(contextRef.get().getApplicationContext(), target, listener);
                                // Returning without reposting means the retry chain stops once a
                                // reload has started.
                                return;
                            }
                        }

                        // Loading not permitted, offline, or already loading or loaded: check
                        // again in 30 seconds.
                        AdLogger.log(new byte[]{}, new byte[]{});
                        Objects.requireNonNull(getConfig());
                        TaskScheduler.getInstance().handler.postDelayed(this, 30000L);
                    }
                }
            }
        };

        // The runnable is stored before posting. Reposts inside reuse the same object, so the
        // stored runnable stays the one cancelScheduled passes to cancel.
        pendingRunnables.remove(type);
        pendingRunnables.put(type, runnable);
        Objects.requireNonNull(getConfig());
        TaskScheduler.getInstance().handler.postDelayed(runnable, 30000L);
    }

    public synchronized void putEntry(final String key, final LC entry) {
        entriesByKey.put(key, entry);
    }

    public synchronized void putAd(RetryState type, final String key, final A ad) {
        if (getConfig().keyedByType) {
            cacheAd(type, ad);
        } else {
            adsByKey.put(key, ad);
        }
    }

    public synchronized String getViewTag(RetryState type) {
        return tagByAd.get(type);
    }

    /**
     * Gives the view group a tag from newViewTag when it has none or an empty one, so later calls
     * return the same tag. With no view group it returns an empty string and tags nothing.
     */
    public String ensureViewTag(LC entry) {
        if (entry.getViewGroup() == null) {
            return "";
        }
        Object tag = entry.getViewGroup().getTag();

        if (tag == null || tag.equals("")) {
            entry.getViewGroup().setTag(newViewTag());
        }
        return entry.getViewGroup().getTag().toString();
    }

    /**
     * -1 means nothing recorded, distinct from any stored state.
     */
    public synchronized int getState(RetryState type, String key) {
        if (getConfig().keyedByType) {
            if (stateByAd.get(type) == null) {
                return -1;
            }
            return stateByAd.get(type);
        }

        if (stateByKey.get(key) == null) {
            return -1;
        }
        return stateByKey.get(key);
    }

    @Nullable
    public synchronized LC getEntry(String viewTag) {
        return entriesByKey.get(viewTag);
    }

    @Nullable
    public synchronized LCB getHost(String adKey) {
        return hostByKey.get(adKey);
    }

    public synchronized LCB getCurrentHost() {

        if (hostRef == null) {
            return null;
        }
        return hostRef.get();
    }

    /**
     * A null type returns null in both modes. In keyed mode it tries the inherited getAd(type)
     * first. Failing that, it scans adsByType for the same RetryState instance with a non-null ad,
     * caches it through cacheAd so the next call finds it directly, and returns it. Otherwise it
     * looks up adsByKey by key.
     */
    public A getAd(RetryState type, String key) {
        if (type == null) {
            return null;
        }
        if (getConfig().keyedByType) {

            if (getAd(type) != null) {
                return getAd(type);
            }
            for (Map.Entry<RetryState, A> entry : adsByType.entrySet()) {
                if (type == entry.getKey()) {
                    if (entry.getValue() != null) {
                        cacheAd(type, entry.getValue());
                        return entry.getValue();
                    }
                }
            }
            return null;
        } else {
            return adsByKey.get(key);
        }
    }

    @Nullable
    public synchronized AdListener getListener(RetryState adType) {
        return listenersByAd.get(adType);
    }
}
