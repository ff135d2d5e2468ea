/*
 * Declares a listener interface that adds open, close, impression and click hooks to AdCallback3,
 * and a Google Mobile Ads listener that reports native-ad outcomes to a shared cache manager. Each
 * callback derives a key from manager.getViewTag(state), then looks up the adapter and request
 * registered under it, falling back to the request given at construction. A failed load records a
 * state for the unit, may retry, clears the unit's impression flag and forwards the error. The
 * manager config's enabled flag decides whether the registered adapter or the constructor's
 * callback gets the error. Clicks and pending impressions are passed to the manager for tracking.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.Objects;

public interface AdEventListener<A> extends AdCallback3<A> {
    void onAdOpened();
    void onAdClosed();
    void onAdImpression();
    void onAdClicked();
}

// The listener of a native ad's view, kept per request by the native ad cache.
class NativeAdListener extends AdListener {
    public final BannerRequest config;
    public final NativeAdEventAdapter callback;
    public final WeakReference<Context> contextRef;
    public final Context context;
    /**
     * Unit captured from config.unit; every callback turns it into the lookup key through
     * getViewTag.
     */
    public RetryState state;
    public final AdCacheBase manager;
    public NativeAdListener(AdCacheBase adManager, BannerRequest config, NativeAdEventAdapter callback, WeakReference<Context> ref, Context context) {
        this.manager = adManager;
        this.config = config;
        this.callback = callback;
        this.contextRef = ref;
        this.context = context;
        this.state = config.unit;
    }
    @Override
    public void onAdLoaded() {

    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        String key = manager.getViewTag(this.state);

        // Lookups by key return whatever the manager now holds for it, which need not be what was
        // passed to the constructor.
        NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getHost(key);
        BannerRequest config = (BannerRequest) manager.getEntry(key);

        // Without a registered request the constructor's request supplies the unit and tag.
        if (config == null) {
            config = this.config;
        }
        // State 2 is stored for this unit and key before any retry, so the manager already sees
        // the failure when retryLoad runs.
        manager.setState(config.unit, key, 2);
    
        // A retry needs a non-empty unit message and a context that has not been collected; the
        // retry gets the application context rather than the weakly held one.
        if (!TextUtils.isEmpty(config.unit.message) && contextRef.get() != null) {
            // Throws a NullPointerException when the manager has no config, so no retry starts
            // without one.
            Objects.requireNonNull(manager.getConfig());
            Context context = contextRef.get().getApplicationContext();
            loadAdError.getCode();
            loadAdError.getDomain();
            loadAdError.getMessage();
            manager.retryLoad(context, config, key, this.callback);
        }
    
        // With the flag gone, onAdImpression reports nothing for this unit until a flag is stored
        // again.
        manager.impressionFlags.remove(config.unit);
    
        // Gọi callback
        if (((AdCacheConfig) manager.getConfig()).enabled) {
            if (eventAdapter != null) {
                // A null error is passed on as null rather than wrapped.
                AdErrorInfo errorInfo = loadAdError != null ? new AdErrorInfo(loadAdError) : null;
                eventAdapter.onAdFailedToLoad(errorInfo);
            }
        } else {
            if (this.callback != null) {
                AdErrorInfo errorInfo = loadAdError != null ? new AdErrorInfo(loadAdError) : null;
                this.callback.onAdFailedToLoad(errorInfo);
            }
        }
    }
    
    

    @Override
    public void onAdOpened() {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        if (((AdCacheConfig) manager.getConfig()).enabled) {
            String key = manager.getViewTag(state);
            NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getHost(key);
        } else {
            if (callback != null) {
                Objects.requireNonNull(callback);
            }
        }
    }
    

    @Override
    public void onAdClicked() {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
    
        String key = manager.getViewTag(state);
        NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getHost(key);
    
        BannerRequest config = (BannerRequest) manager.getEntry(key);
        if (config == null) {
            config = this.config;
        }
    
        // Click tracking uses the resolved request's unit and tag and happens whether or not the
        // enabled flag is set.
        manager.trackClick(context, config.unit, config.tag);
    
        if (!((AdCacheConfig) manager.getConfig()).enabled) {
            if (callback != null) {
                Objects.requireNonNull(callback);
            }
        }
    }
    

    @Override
    public void onAdClosed() {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        if (((AdCacheConfig) manager.getConfig()).enabled) {
            String key = manager.getViewTag(state);
            NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getHost(key);
        } else {
            if (callback != null) {
                Objects.requireNonNull(callback);
            }
        }
    }
    
    @Override
    public void onAdImpression() {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        String key = manager.getViewTag(state);
        NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getHost(key);
        BannerRequest config = (BannerRequest) manager.getEntry(key);
        if (config == null) {
            config = this.config;
        }

        // Only a flag that is present and false triggers a report, and it is removed first, so
        // repeated impression events after one load report once.
        if (manager.impressionFlags.get(config.unit) != null && Boolean.FALSE.equals(manager.impressionFlags.get(config.unit))) {
            manager.impressionFlags.remove(config.unit);
            manager.notifyImpression(context, config.unit, config.tag);
        }
        if (!((AdCacheConfig) manager.getConfig()).enabled) {
            if (callback != null) {
                Objects.requireNonNull(callback);
            }
        }
    }

}
