/*
 * Keeps banner AdView instances for host ViewGroups, on top of the maps and state helpers
 * inherited from AdCacheBase. Each banner is keyed two ways: by the per-unit RetryState and by a
 * view-tag string that ensureViewTag stores on the request and that the ViewGroup's tag carries.
 * loadAd(Context, BannerRequest, ...) registers the request and its host, then either reuses a
 * cached AdView or builds one through createAndLoad, which hands off to reloadAd to send the
 * AdRequest. The anonymous AdListener then records the unit's state, notifies the host and
 * attaches the view. pause, resume and destroy follow the host's lifecycle through the ViewGroup
 * tag. The preload overload of loadAd advances an AdLoadContinuation chain instead. Shared maps
 * are guarded either by lock or by the instance monitor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AdLoaderManager extends AdCacheBase {
    /**
     * Single shared instance. The lint warning about static fields is suppressed because the
     * cached AdViews it holds are built from a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AdLoaderManager INSTANCE = new AdLoaderManager();

    /**
     * Preload path for a single slot. Every branch casts the listener to AdLoadContinuation and
     * calls it, so the caller must pass that type.
     */
    @Override
    public void loadAd(AdSlotBase adItem, @Nullable AdEventListener listener) {
        AdItem adItem2 = (AdItem) adItem;
        AdSdk adManager = AdSdk.INSTANCE;
        // prepare runs first so that getConfig and isTestMode read initialised SDK state.
        adManager.prepare();
        if (getConfig().enabled && adItem2 != null) {
            if (adManager.isTestMode()) {
                // In test mode the unit name is replaced with the string AdLogger.format returns
                // before the empty-name check below.
                String unitName = AdLogger.format(new byte[]{}, new byte[]{});
                adItem2.adUnit.name = unitName;
            }
            RetryState unit = adItem2.adUnit;
            // A unit that is missing or has an empty name falls to the else branch, which stores
            // state 2 and reports failure.
            if (unit != null && !TextUtils.isEmpty(unit.name)) {
                BaseAdView adView = (AdView) getAd(adItem2.adUnit, "");
                // A cached view counts as usable only when its state under the empty key is 1, the
                // value onAdLoaded stores, and isCacheExpired is false; in that case no new
                // request is sent.
                if (adView != null && getState(adItem2.adUnit, "") == 1 && !isCacheExpired(adItem2.adUnit)) {
                    AdLoadContinuation adLoadContinuation = (AdLoadContinuation) listener;
                    String preloaderTag = adLoadContinuation.adCache.tag;
                    AdLogger.format(new byte[]{}, new byte[]{});
                    // The continuation's pendingLoads list acts as a queue. Each hit removes the
                    // head and loads it with the same onDone, so onDone runs once, when the list
                    // is empty.
                    if (adLoadContinuation.adCache.pendingLoads.isEmpty()) {
                        adLoadContinuation.onDone.run();
                    } else {
                        AdSlotBase remove = (AdSlotBase) adLoadContinuation.adCache.pendingLoads.remove(0);
                        adLoadContinuation.adCache.loadWithCallback(remove, adLoadContinuation.onDone);
                    }
                } else {
                    synchronized (this.lock) {
                        // When the item is not busy and the state is still 0, which is the value
                        // set just before a request is issued, failure is reported instead of
                        // sending a second request.
                        if (!adItem2.busy && getState(adItem2.adUnit, "") == 0) {
                            AdLogger.format(new byte[]{}, new byte[]{});
                            ((AdLoadContinuation) listener).onAdFailedToLoad(null);
                        } else {
                            Objects.requireNonNull(adItem2.adUnit);
                            // The wrapper carries both the caller's listener and the slot, so the
                            // result can be routed back to the continuation.
                            BannerAdListener bannerAdListener = new BannerAdListener(this, listener, adItem2);
                            if (adView != null) {
                                AdLogger.format(new byte[]{}, new byte[]{});
                                adView.setAdListener(bannerAdListener);
                            } else {
                                AdLogger.format(new byte[]{}, new byte[]{});
                            }
                            AdLogger.format(new byte[]{}, new byte[]{});
                            // Size and ad unit id are set before loadAd, because the ads SDK needs
                            // both before a request can be made.
                            if (adView == null) {
                                adView = new AdView(adManager.getContext());
                                adView.setAdSize(adItem2.adSize);
                                adView.setAdUnitId(adItem2.adUnit.name);
                                adView.setAdListener(bannerAdListener);
                            }
                            // The view is stored under the empty key, then state 0 marks the
                            // request as started, and any work scheduled for the unit is cancelled
                            // before the new request goes out.
                            putAd(adItem2.adUnit, "", adView);
                            setState(adItem2.adUnit, "", 0);
                            cancelScheduled(adItem2.adUnit);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            Objects.requireNonNull(getConfig());
                            // HTTP timeout of 60000 ms, that is 60 seconds.
                            AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();
                            adView.loadAd(adRequest);
                        }
                    }
                }
            } else {
                // Marks a unit that has an empty name with state 2, so later lookups see it as
                // failed.
                RetryState unit2 = adItem2.adUnit;
                if (unit2 != null) {
                    setState(unit2, "", 2);
                }
                ((AdLoadContinuation) listener).onAdFailedToLoad(null);
            }
        } else {
            ((AdLoadContinuation) listener).onAdFailedToLoad(null);
        }
    }

    /**
     * Tears down the banner bound to the ViewGroup's tag. If the tag is null, nothing happens.
     */
    public void destroy(ViewGroup viewGroup) {
        AdLogger.format(new byte[]{}, new byte[]{});
        if (viewGroup != null && viewGroup.getTag() != null) {
            String viewTag = viewGroup.getTag().toString();
            // State 3 is recorded for the key before the entry is removed. keyStates itself is
            // removed at the end.
            setStateForKey(viewTag, 3);
            BannerRequest adRequest2;
            synchronized (this) {
                adRequest2 = (BannerRequest) this.entriesByKey.remove(viewTag);
            }
            // No registered entry for this tag: any AdView child of the group is unhooked and
            // destroyed, and the views are cleared.
            if (adRequest2 == null) {
                AdView findAdView = findAdView(viewGroup);
                if (findAdView != null) {
                    // The listener is cleared before destroy, so no late callback reaches a host
                    // that is going away.
                    findAdView.setAdListener(null);
                    findAdView.destroy();
                }
                removeAdViews(viewGroup);
                return;
            }
            clearKey(viewTag);
            AdView adView = (AdView) getAd(adRequest2.unit, viewTag);
            // When enabled, the cached view is destroyed and forgotten only if hasLoadedAd is
            // false for the unit; otherwise it is kept for reuse and only logged.
            if (getConfig().enabled) {
                if (!hasLoadedAd(adRequest2.unit) && adView != null) {
                    cancelScheduled(adRequest2.unit);
                    // The current host is cleared along with the view, so no callback is routed to
                    // this host afterwards.
                    setCurrentHost(null);
                    adView.setAdListener(null);
                    adView.destroy();
                    AdLogger.format(new byte[]{}, new byte[]{});
                    removeAd(adRequest2.unit, viewTag);
                    removeState(adRequest2.unit, viewTag);
                    RetryState retryState = adRequest2.unit;
                    synchronized (this) {
                        this.tagByAd.remove(retryState);
                    }
                } else {
                    AdLogger.format(new byte[]{}, new byte[]{});
                }
            } else {
                // When disabled, the view is taken from the group's children rather than from the
                // cache, and the cache entries are dropped anyway.
                AdView findAdView2 = findAdView(viewGroup);
                if (findAdView2 != null) {
                    findAdView2.setAdListener(null);
                    findAdView2.destroy();
                }
                removeAd(adRequest2.unit, viewTag);
                removeState(adRequest2.unit, viewTag);
            }
            synchronized (this) {
                this.hostByKey.remove(viewTag);
            }
            removeAdViews(viewGroup);
            WeakReference<ViewGroup> weakReference = adRequest2.viewGroupRef;
            if (weakReference != null) {
                // Clearing the group's tag makes later pause, resume or destroy calls on this
                // group return early, since each one needs a non-null tag.
                if (weakReference.get() != null) weakReference.get().setTag(null);
                adRequest2.viewGroupRef = null;
            }
            synchronized (this) {
                this.keyStates.remove(viewTag);
            }
        }
    }

    /**
     * Returns the first direct child that is an AdView, or null. Nested children are not searched.
     */
    public final AdView findAdView(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof AdView) {
                    return (AdView) childAt;
                }
            }
        }
        return null;
    }

    /**
     * Read fresh on each call from the SDK config, so the enabled flag can differ between two
     * calls within one operation.
     */
    @Override
    public BannerConfig getConfig() {
        return AdSdk.INSTANCE.getConfig().bannerConfig;
    }

    @Override
    public int getAdType() {
        return 3;
    }

    /**
     * True only when adView is non-null, is the first AdView child of viewGroup, and has viewGroup
     * as its direct parent. A second AdView child placed before it makes the result false.
     */
    public final boolean isAttached(ViewGroup viewGroup, AdView adView) {
        return (adView == null || findAdView(viewGroup) != adView || adView.getParent() == null || adView.getParent() != viewGroup) ? false : true;
    }

    /**
     * Main banner load. A null request, or one without a ViewGroup, fails through the adapter
     * (when it is given) and returns.
     */
    public void loadAd(final Context context, final BannerRequest adRequest2, @Nullable AdListenerAdapter adListenerAdapter) {
        AdSdk adManager = AdSdk.INSTANCE;
        adManager.prepare();
        if (adRequest2 == null || adRequest2.getViewGroup() == null) {
            AdLogger.format(new byte[]{}, new byte[]{});
            if (adListenerAdapter != null) {
                adListenerAdapter.onAdFailedToLoad(null);
            }
            return;
        }
        final String keyOf = ensureViewTag(adRequest2);
        synchronized (this.lock) {
            // A key that is already loading or loaded returns silently, and no callback is fired
            // for this call.
            if (isLoadingOrLoaded(keyOf)) {
                return;
            }
            if (getConfig().enabled) {
                // Only the first host registered for a key is stored; later callers for the same
                // key do not replace it, but they become the current host through whatever getHost
                // returns.
                if (getHost(keyOf) == null) {
                    synchronized (this) {
                        if (this.hostByKey != null) {
                            this.hostByKey.put(keyOf, adListenerAdapter);
                        }
                    }
                }
                setCurrentHost((AdListenerAdapter) getHost(keyOf));
            }
            putEntry(keyOf, adRequest2);
            // Binds the unit to this key. The listener callbacks look the key up again from the
            // unit, so a later setViewTag changes where they report.
            setViewTag(adRequest2.unit, keyOf);
            // prepareShow is skipped for fresh requests, which resume marks as fresh before it
            // calls this method.
            if (!adRequest2.fresh) {
                prepareShow(context, adRequest2.unit, adRequest2.tag);
            }
        }
        // Held weakly, so the failure retry and scheduleLoad below check whether the context is
        // still alive.
        final WeakReference weakReference = new WeakReference<>(context);
        if (adManager.isTestMode()) {
            String unitName = AdLogger.format(new byte[]{}, new byte[]{});
            adRequest2.unit.name = unitName;
        }
        // Without a live context or a unit name, the key is given state 2 and the adapter is told
        // the load failed.
        if (weakReference.get() == null || adRequest2.unit == null || TextUtils.isEmpty(adRequest2.unit.name)) {
            setState(adRequest2.unit, keyOf, 2);
            if (adListenerAdapter != null) {
                adListenerAdapter.onAdFailedToLoad(null);
            }
            return;
        }
        // Each callback resolves the key through getViewTag(unit) at the moment it fires, not
        // through the captured keyOf. When destroy has already removed the entry, it falls back to
        // the original request.
        final AdListener adListener = new AdListener() {
            public RetryState unit = adRequest2.unit;

            @Override
            public void onAdClicked() {
                String ignore = AdLoaderManager.this.tag;
                AdLogger.format(new byte[]{}, new byte[]{});
                String viewTag = AdLoaderManager.this.getViewTag(unit);
                AdListenerAdapter host = (AdListenerAdapter) AdLoaderManager.this.getHost(viewTag);
                BannerRequest entry = (BannerRequest) AdLoaderManager.this.getEntry(viewTag);
                if (entry == null) {
                    entry = adRequest2;
                }
                AdLoaderManager.this.trackClick(context, entry.unit, entry.tag);
                if (!AdLoaderManager.this.getConfig().enabled) {
                    AdListenerAdapter adapter = adListenerAdapter;
                    if (adapter != null) {
                        Objects.requireNonNull(adapter);
                    }
                }
            }

            @Override
            public void onAdClosed() {
                String ignore = AdLoaderManager.this.tag;
                AdLogger.format(new byte[]{}, new byte[]{});
                if (AdLoaderManager.this.getConfig().enabled) {
                    String viewTag = AdLoaderManager.this.getViewTag(unit);
                    AdListenerAdapter host = (AdListenerAdapter) AdLoaderManager.this.getHost(viewTag);
                } else {
                    AdListenerAdapter adapter = adListenerAdapter;
                    if (adapter != null) {
                        Objects.requireNonNull(adapter);
                    }
                }
            }

            // Stores state 2 and drops the unit's impression flag. When enabled, it retries with
            // the application context only if the name is non-empty and the context is alive, then
            // notifies the registered host.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String ignore = AdLoaderManager.this.tag;
                AdLogger.format(new byte[]{}, new byte[]{});
                String viewTag = AdLoaderManager.this.getViewTag(unit);
                AdCallback3 host = (AdListenerAdapter) AdLoaderManager.this.getHost(viewTag);
                BannerRequest entry = (BannerRequest) AdLoaderManager.this.getEntry(viewTag);
                if (entry == null) {
                    entry = adRequest2;
                }
                AdLoaderManager.this.setState(unit, viewTag, 2);
                // Removing the flag means a failed load never later reports a pending first
                // impression.
                AdLoaderManager.this.impressionFlags.remove(unit);
                if (AdLoaderManager.this.getConfig().enabled) {
                    if (!TextUtils.isEmpty(unit.name) && weakReference.get() != null) {
                        Objects.requireNonNull(AdLoaderManager.this.getConfig());
                        Context applicationContext = ((Context) weakReference.get()).getApplicationContext();
                        loadAdError.getCode();
                        loadAdError.getDomain();
                        loadAdError.getMessage();
                        AdLoaderManager.this.retryLoad(applicationContext, entry, viewTag, host);
                    }
                    if (host != null) {
                        host.onAdFailedToLoad(loadAdError != null ? new AdErrorInfo(loadAdError) : null);
                    }
                    return;
                }
                AdCallback3 adCallback3 = adListenerAdapter;
                if (adCallback3 != null) {
                    adCallback3.onAdFailedToLoad(loadAdError != null ? new AdErrorInfo(loadAdError) : null);
                }
            }

            // Fires notifyImpression at most once per non-fresh load. The FALSE flag placed by
            // loadAd is removed on the first impression, so later impressions skip it.
            @Override
            public void onAdImpression() {
                String ignore = AdLoaderManager.this.tag;
                AdLogger.format(new byte[]{}, new byte[]{});
                String viewTag = AdLoaderManager.this.getViewTag(unit);
                AdListenerAdapter host = (AdListenerAdapter) AdLoaderManager.this.getHost(viewTag);
                BannerRequest entry = (BannerRequest) AdLoaderManager.this.getEntry(viewTag);
                if (entry == null) {
                    entry = adRequest2;
                }
                // The first impression after a non-fresh load is reported once
                if (AdLoaderManager.this.impressionFlags.get(unit) != null && Boolean.FALSE.equals(AdLoaderManager.this.impressionFlags.get(unit))) {
                    AdLoaderManager.this.impressionFlags.remove(unit);
                    AdLoaderManager.this.notifyImpression(context, unit, entry.tag);
                }
                if (!AdLoaderManager.this.getConfig().enabled) {
                    AdListenerAdapter adapter = adListenerAdapter;
                    if (adapter != null) {
                        Objects.requireNonNull(adapter);
                    }
                }
            }

            // Records the load time on the unit and stores state 1. When enabled, it hands the
            // cached view to the host and calls scheduleLoad; when disabled, it goes straight to
            // the caller's adapter.
            @Override
            public void onAdLoaded() {
                String ignore = AdLoaderManager.this.tag;
                AdLogger.format(new byte[]{}, new byte[]{});
                String viewTag = AdLoaderManager.this.getViewTag(unit);
                AdListenerAdapter host = (AdListenerAdapter) AdLoaderManager.this.getHost(viewTag);
                BannerRequest entry = (BannerRequest) AdLoaderManager.this.getEntry(viewTag);
                if (entry == null) {
                    entry = adRequest2;
                }
                entry.unit.startTime = System.currentTimeMillis();
                RetryState retryState = entry.unit;
                long startTime = retryState.startTime;
                AdLoaderManager.this.setState(retryState, viewTag, 1);
                AdView adView = (AdView) AdLoaderManager.this.getAd(entry.unit, viewTag);
                if (AdLoaderManager.this.getConfig().enabled) {
                    if (host != null) {
                        AdViewHolder adViewHolder = new AdViewHolder(adView);
                        System.currentTimeMillis();
                        host.onAdLoaded(adViewHolder);
                    }
                    AdLoaderManager.this.scheduleLoad(context, entry, host);
                } else {
                    AdCallback3 adCallback3 = adListenerAdapter;
                    if (adCallback3 != null) {
                        AdViewHolder adViewHolder2 = new AdViewHolder(adView);
                        System.currentTimeMillis();
                        adCallback3.onAdLoaded(adViewHolder2);
                    }
                }
                // Attaching happens after the host is notified, and attachAdView does nothing
                // unless keepViews is set.
                if (entry.getViewGroup() != null) {
                    AdLoaderManager.this.attachAdView(entry.getViewGroup(), adView);
                }
            }

            @Override
            public void onAdOpened() {
                String ignore = AdLoaderManager.this.tag;
                AdLogger.format(new byte[]{}, new byte[]{});
                if (AdLoaderManager.this.getConfig().enabled) {
                    String viewTag = AdLoaderManager.this.getViewTag(unit);
                    AdListenerAdapter host = (AdListenerAdapter) AdLoaderManager.this.getHost(viewTag);
                } else {
                    AdListenerAdapter adapter = adListenerAdapter;
                    if (adapter != null) {
                        Objects.requireNonNull(adapter);
                    }
                }
            }
        };
        // A cached view gets this call's listener, so later callbacks for it use this request as
        // their fallback.
        AdView adView = (AdView) getAd(adRequest2.unit, keyOf);
        if (adView != null) {
            AdLogger.format(new byte[]{}, new byte[]{});
            adView.setAdListener(adListener);
        } else {
            AdLogger.format(new byte[]{}, new byte[]{});
        }
        // A new or pending request is used when banners are disabled, no view is cached, or the
        // entry has expired.
        if (!getConfig().enabled || adView == null || isEntryExpired(adRequest2)) {
            // Non-fresh loads arm the one-time impression report with FALSE; fresh loads clear it.
            if (!adRequest2.fresh) {
                this.impressionFlags.put(adRequest2.unit, Boolean.FALSE);
            } else {
                this.impressionFlags.remove(adRequest2.unit);
            }
            synchronized (this.lock) {
                Objects.requireNonNull(adRequest2.unit);
                // When expired, or when the state is anything but 0, a new AdView is built. With
                // state 0 a request is already in flight, so the listener is parked in
                // listenersByAd instead.
                if (adRequest2.expired || getState(adRequest2.unit, keyOf) != 0) {
                    AdLogger.format(new byte[]{}, new byte[]{});
                    createAndLoad(adRequest2, keyOf, adListener);
                } else {
                    AdLogger.format(new byte[]{}, new byte[]{});
                    RetryState retryState2 = adRequest2.unit;
                    synchronized (this) {
                        if (this.listenersByAd != null) {
                            this.listenersByAd.put(retryState2, adListener);
                        }
                    }
                }
            }
            return;
        }
        // Reuse path: enabled, a cached view exists and the entry is not expired.
        AdLogger.format(new byte[]{}, new byte[]{});
        if (!adRequest2.fresh) {
            prepareShow(context, adRequest2.unit, adRequest2.tag);
        }
        // A failed or missing state, or the expired flag, forces a new view. Otherwise, when state
        // is 1 and a host exists, the cached ad is delivered to the host at once.
        if (adRequest2.expired || isFailedOrMissing(adRequest2.unit, keyOf)) {
            AdLogger.format(new byte[]{}, new byte[]{});
            createAndLoad(adRequest2, keyOf, adListener);
        } else if (getHost(keyOf) != null && getState(adRequest2.unit, keyOf) == 1) {
            AdLogger.format(new byte[]{}, new byte[]{});
            // scheduleLoad is requested only when hasLoadedAd reports false for the unit.
            if (!hasLoadedAd(adRequest2.unit)) {
                scheduleLoad((Context) weakReference.get(), adRequest2, (AdListenerAdapter) getHost(keyOf));
            }
            ((AdListenerAdapter) getHost(keyOf)).onAdLoaded(new AdViewHolder(adView));
        }
        if (adRequest2.getViewGroup() != null) {
            attachAdView(adRequest2.getViewGroup(), adView);
        }
    }

    /**
     * Sends a new request on the cached view under lock. The timestamp stored in unit.extra is
     * what resume measures its 30-second staleness against.
     */
    public final void reloadAd(BannerRequest adRequest2) {
        synchronized (this.lock) {
            adRequest2.unit.extra = System.currentTimeMillis();
            String keyOf = ensureViewTag(adRequest2);
            putEntry(keyOf, adRequest2);
            cancelScheduled(adRequest2.unit);
            clearKey(keyOf);
            // State 0 is set before loadAd so that a concurrent loadAd sees the request as in
            // flight and parks its listener.
            setState(adRequest2.unit, keyOf, 0);
            adRequest2.expired = false;
            putEntry(keyOf, adRequest2);
            // Nothing is sent if no view is cached for this key, which is why createAndLoad stores
            // its view first.
            BaseAdView adView = (AdView) getAd(adRequest2.unit, keyOf);
            if (adView != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                Objects.requireNonNull(getConfig());
                AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Builds the view from the SDK's context rather than the caller's, and resets expired and
     * fresh so the next load is treated as non-fresh.
     */
    public final void createAndLoad(BannerRequest adRequest2, String viewTag, AdListener adListener) {
        BaseAdView adView = new AdView(AdSdk.INSTANCE.getContext());
        adView.setAdSize(adRequest2.adSize);
        adView.setAdUnitId(adRequest2.unit.name);
        adView.setAdListener(adListener);
        adRequest2.expired = false;
        adRequest2.fresh = false;
        RetryState retryState = adRequest2.unit;
        synchronized (this) {
            // Any listener parked for the unit is dropped, because the new view is given this
            // listener directly.
            this.listenersByAd.remove(retryState);
        }
        putAd(adRequest2.unit, viewTag, adView);
        reloadAd(adRequest2);
    }

    /**
     * Marks the key with state 2 and pauses the cached view. A tag with no registered entry only
     * updates the key state.
     */
    public void pause(ViewGroup viewGroup) {
        AdLogger.format(new byte[]{}, new byte[]{});
        if (viewGroup != null && viewGroup.getTag() != null) {
            String viewTag = viewGroup.getTag().toString();
            setStateForKey(viewTag, 2);
            BannerRequest adRequest2 = (BannerRequest) getEntry(viewTag);
            if (adRequest2 == null) {
                return;
            }
            AdView adView = (AdView) getAd(adRequest2.unit, viewTag);
            if (adView != null) {
                adView.pause();
            }
            setViewTag(adRequest2.unit, viewTag);
            // When enabled, a FALSE impression flag that is still pending is dropped, so an ad
            // paused before its first impression never reports that impression.
            if (getConfig().enabled) {
                synchronized (this.lock) {
                    if (this.impressionFlags.get(adRequest2.unit) != null && Boolean.FALSE.equals(this.impressionFlags.get(adRequest2.unit))) {
                        this.impressionFlags.remove(adRequest2.unit);
                    }
                }
                return;
            }
            // When disabled, the AdView found among the group's children is paused as well.
            AdView findAdView = findAdView(viewGroup);
            if (findAdView != null) {
                findAdView.pause();
            }
        }
    }

    /**
     * Does nothing unless keepViews is set. Then it removes AdView children from the group; a null
     * group is accepted.
     */
    public final void removeAdViews(ViewGroup viewGroup) {
        if (!getConfig().keepViews || viewGroup == null || viewGroup.getChildCount() <= 0) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AdView) {
                viewGroup.removeView(childAt);
            }
        }
    }

    /**
     * Places adView in viewGroup only when keepViews is set. The view is resumed even if it is
     * already attached.
     */
    public final void attachAdView(ViewGroup viewGroup, AdView adView) {
        if (!getConfig().keepViews) {
            return;
        }
        AdLogger.format(new byte[]{}, new byte[]{});
        synchronized (this.lock) {
            if (viewGroup == null || adView == null) {
                return;
            }
            adView.resume();
            if (isAttached(viewGroup, adView)) {
                AdLogger.format(new byte[]{}, new byte[]{});
                return;
            }
            removeAdViews(viewGroup);
            // A group whose key reports isLoadingOrLoaded is left without the view, after the
            // other AdView children have been removed.
            if (viewGroup.getTag() != null && isLoadingOrLoaded(viewGroup.getTag().toString())) {
                return;
            }
            // Detaches the view from its previous parent first, because Android will not add a
            // view that still has a parent.
            removeAdViews((ViewGroup) adView.getParent());
            viewGroup.addView(adView);
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the key with state 1 and refreshes the weak group reference on the request. It then
     * decides whether to reuse the cached banner or to reload.
     */
    public void resume(ViewGroup viewGroup) {
        AdLogger.format(new byte[]{}, new byte[]{});
        AdSdk adManager3 = AdSdk.INSTANCE;
        adManager3.prepare();
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String viewTag = viewGroup.getTag().toString();
        setStateForKey(viewTag, 1);
        BannerRequest adRequest2 = (BannerRequest) getEntry(viewTag);
        if (adRequest2 == null) {
            return;
        }
        adRequest2.viewGroupRef = new WeakReference<>(viewGroup);
        AdView adView = (AdView) getAd(adRequest2.unit, viewTag);
        if (adView != null) {
            adView.resume();
        }
        if (getConfig().enabled) {
            Objects.requireNonNull(getConfig());
            // Example: if reloadAd ran 40 s ago, elapsed is 40000, which is more than 30000, so
            // the banner is stale and gets reloaded.
            long elapsed = System.currentTimeMillis() - adRequest2.unit.extra;
            Objects.requireNonNull(getConfig());
            boolean stale = elapsed > 30000L || isEntryExpired(adRequest2);
            String unitViewTag = getViewTag(adRequest2.unit);
            if (getCurrentHost() != getHost(viewTag)) {
                setCurrentHost((AdListenerAdapter) getHost(viewTag));
            }
            // Only when the unit is still bound to this key can the cached view be reused;
            // otherwise the flow falls through to a fresh loadAd.
            if (viewTag.equals(unitViewTag)) {
                // State 0 means a request sent by reloadAd is still in flight, so nothing more is
                // done.
                if (getState(adRequest2.unit, viewTag) == 0) {
                    return;
                }
                if (!stale) {
                    if (isAttached(viewGroup, adView)) {
                        return;
                    }
                    // With no AdView child present, a loaded banner (state 1) is handed to the
                    // host and attached. A group holding a different AdView falls through to a
                    // reload.
                    if (findAdView(viewGroup) == null) {
                        if (getHost(viewTag) != null && getState(adRequest2.unit, viewTag) == 1) {
                            AdLogger.format(new byte[]{}, new byte[]{});
                            if (!hasLoadedAd(adRequest2.unit)) {
                                scheduleLoad(adManager3.getContext(), adRequest2, (AdListenerAdapter) getHost(viewTag));
                            }
                            ((AdListenerAdapter) getHost(viewTag)).onAdLoaded(new AdViewHolder(adView));
                            attachAdView(viewGroup, adView);
                            return;
                        }
                        return;
                    }
                }
            }
            setViewTag(adRequest2.unit, viewTag);
            // The flow ends in loadAd with fresh set, so that call skips prepareShow and clears
            // the impression flag. The expired flag makes loadAd build a new view when the banner
            // is stale.
            adRequest2.expired = stale;
            adRequest2.fresh = true;
            loadAd(adManager3.getContext(), adRequest2, (AdListenerAdapter) getHost(viewTag));
            return;
        }
        // When disabled, the banner in the group is resumed, and reloadAd runs only if the entry
        // has expired.
        setViewTag(adRequest2.unit, viewTag);
        AdView findAdView = findAdView(viewGroup);
        if (findAdView != null) {
            findAdView.resume();
            Objects.requireNonNull(getConfig());
            if (isEntryExpired(adRequest2)) {
                reloadAd(adRequest2);
            }
        }
    }

    // Generic entry point; delegates to the banner-specific overload
    @Override
    public void loadAd(Context context, AdRequestBase request, @Nullable AdCallback3 callback) {
        // The casts need a BannerRequest and an AdListenerAdapter; other types throw
        // ClassCastException, while null passes through to the checks in the banner overload.
        loadAd(context, (BannerRequest) request, (AdListenerAdapter) callback);
    }
}
