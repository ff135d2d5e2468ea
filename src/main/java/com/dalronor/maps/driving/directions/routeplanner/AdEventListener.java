package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AdEventListener extends AdListener {
    public final AdConfig config;
    public final NativeAdEventAdapter callback;
    public final WeakReference<Context> contextRef;
    public final Context context;
    public RetryState state;
    public final AdManager2 manager;
    public AdEventListener(AdManager2 adManager, AdConfig config, NativeAdEventAdapter callback, WeakReference<Context> ref, Context context) {
        this.manager = adManager;
        this.config = config;
        this.callback = callback;
        this.contextRef = ref;
        this.context = context;
        this.state = config.state;
    }
    @Override
    public void onAdLoaded() {

    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        String key = manager.getSessionKey(this.state);

        NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getCallback(key);
        AdConfig config = (AdConfig) manager.getConfig(key);

        if (config == null) {
            config = this.config;
        }
        manager.updateRetryState(config.state, key, 2);
    
        if (!TextUtils.isEmpty(config.state.message) && contextRef.get() != null) {
            Objects.requireNonNull(manager.getSettings());
            Context context = contextRef.get().getApplicationContext();
            loadAdError.getCode();
            loadAdError.getDomain();
            loadAdError.getMessage();
            manager.retryLoad(context, config, key, this.callback);
        }
    
        manager.pendingShows.remove(config.state);
    
        // Gọi callback
        if (manager.getSettings().active) {
            if (eventAdapter != null) {
                AdErrorInfo errorInfo = loadAdError != null ? new AdErrorInfo(loadAdError) : null;
                eventAdapter.onError(errorInfo);
            }
        } else {
            if (this.callback != null) {
                AdErrorInfo errorInfo = loadAdError != null ? new AdErrorInfo(loadAdError) : null;
                this.callback.onError(errorInfo);
            }
        }
    }
    
    

    @Override
    public void onAdOpened() {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        if (manager.getSettings().active) {
            String key = manager.getSessionKey(state);
            NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getCallback(key);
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
    
        String key = manager.getSessionKey(state);
        NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getCallback(key);
    
        AdRequestParams config = (AdConfig) manager.getConfig(key);
        if (config == null) {
            config = this.config;
        }
    
        manager.recordClick(context, config.state, config.adType);
    
        if (!manager.getSettings().active) {
            if (callback != null) {
                Objects.requireNonNull(callback);
            }
        }
    }
    

    @Override
    public void onAdClosed() {
        String tag = manager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        if (manager.getSettings().active) {
            String key = manager.getSessionKey(state);
            NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getCallback(key);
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
        String key = manager.getSessionKey(state);
        NativeAdEventAdapter eventAdapter = (NativeAdEventAdapter) manager.getCallback(key);
        AdRequestParams config = (AdConfig) manager.getConfig(key);
        if (config == null) {
            config = this.config;
        }

        if (manager.pendingShows.get(config.state) != null && Boolean.FALSE.equals(manager.pendingShows.get(config.state))) {
            manager.pendingShows.remove(config.state);
            manager.reportImpression(context, config.state, config.adType);
        }
        if (!manager.getSettings().active) {
            if (callback != null) {
                Objects.requireNonNull(callback);
            }
        }
    }

}
