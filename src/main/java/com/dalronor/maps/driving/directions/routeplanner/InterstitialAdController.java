/*
 * Singleton that reads its slot settings from AdSdk's global config on every call, so a config
 * change takes effect on the next call. loadAd picks a manager by mode and by the request's reload
 * flag, and isLoaded mirrors the same mode choice. showAd always shows through
 * InterstitialAdManager and wraps the caller's callback, so a loaded interstitial reaches it as an
 * AdResponseInfoHolder.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/* InterstitialAd 控制器：按配置把加载请求分派给 InterstitialAdManager 或 AppOpenManager */
public class InterstitialAdController
        extends AdLoadManager {

    /**
     * Eagerly created; getInstance returns this same object every time.
     */
    public static final InterstitialAdController INSTANCE = new InterstitialAdController();
    public AdResponseInfoHolder pendingRequest = null;

    public static synchronized InterstitialAdController getInstance() {
        return INSTANCE;
    }

    @Override
    public AdSlotConfig getConfig() {
        return AdSdk.INSTANCE.getConfig().adSlotConfig;
    }

    /**
     * True only when an adUnit exists and its name is non-empty. A unit with a null or empty name
     * counts as absent, and showAd then falls back to the manager's own adSlot.
     */
    public boolean hasAdUnit() {
        return this.getConfig().adUnit != null && !TextUtils.isEmpty(getConfig().adUnit.name);
    }

    @Override
    public void loadAd(Context context, AdRequestBase adRequestBase, @Nullable AdCallback3 adCallback3) {
        // Bridges the inherited signature by casting: a request that is not an AdLoadRequest
        // throws ClassCastException, while a null callback casts without error.
        loadAd(context, (AdLoadRequest) adRequestBase, (AbstractResultCallback) adCallback3);
    }

    /*
     * 加载全屏广告：mode 为 1 时交给 InterstitialAdManager，为 2 时交给 AppOpenManager
     */
    public void loadAd(Context context, AdLoadRequest sessionData, @Nullable AbstractResultCallback callback) {
        // Called first on every load, whatever the mode turns out to be.
        AdSdk.INSTANCE.prepare();
        // The configured adUnit only gates this branch; the unit handed down is the request's own.
        // For example, reload true calls forceLoad and reload false calls loadAdWithCallback.
        if (this.getConfig().mode == 1 && this.getConfig().adUnit != null) {
            AdLogger.log(new byte[0],
                    new byte[0]);
            RetryState adUnit = sessionData.unit;
            boolean force = sessionData.reload;
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, callback);
            if (force) {
                InterstitialAdManager.getInstance().forceLoad(context, adUnit, loadCallback);
            } else {
                InterstitialAdManager.getInstance().loadAdWithCallback(context, adUnit, loadCallback);
            }
        } else if (this.getConfig().mode == 2 && this.getConfig().adUnit != null) {
            AdLogger.log(new byte[0], new byte[0]);
            RetryState adUnit = sessionData.unit;
            boolean force = sessionData.reload;
            AppOpenAdLoadCallback callbackWrapper = new AppOpenAdLoadCallback(this, callback);
            if (force) {
                AppOpenManager.instance.forceLoad(context, adUnit, callbackWrapper);
            } else {
                AppOpenManager.instance.loadAdWithCallback(context, adUnit, callbackWrapper);
            }
        } else {
            // No matching mode, or no adUnit: nothing is loaded and the callback is not invoked
            // here.
            AdLogger.log(new byte[0], new byte[0]);
        }
    }

    @Override
    public CancellableRequest createLoader(RetryState adUnit, boolean force) {
        // Builds an AdLoadRequest whose unit and reload fields are the ones loadAd reads.
        return new AdLoadRequest(adUnit, force);
    }

    /*
     * 检查已加载状态：
     *   - mode == 1 → 检查 InterstitialAdManager
     *   - mode == 2 → 检查 AppOpenManager
     *   - 默认 → InterstitialAdManager 是否就绪
     */
    @Override
    public boolean isLoaded(RetryState adUnit) {
        // A null adUnit skips both manager-specific checks even in mode 1 or 2 and falls through
        // to the generic readiness test.
        if (this.getConfig().mode == 1 && adUnit != null) {
            return InterstitialAdManager.getInstance().isLoaded(adUnit);
        }
        if (this.getConfig().mode == 2 && adUnit != null) {
            return AppOpenManager.instance.isLoaded(adUnit);
        }
        return InterstitialAdManager.getInstance().isReady();
    }

    /*
     * 展示广告：内部回调把所有事件转发给传入的广告回调，
     * 再按已配置的广告单元或已加载状态选择要展示的广告单元。
     */
    public final void showAd(Activity activity, TimeoutAdLoader config, final AdCallback2<AdResponseInfo> adCallback) {
        // Each event is forwarded only when adCallback is non-null, so showing with a null
        // callback still runs but reports nothing.
        AdCallback callback = new AdCallback() {
            @Override
            public void onAdFailedToLoad(AdLoadError errorMessage) {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    cb.onAdFailedToLoad(errorMessage);
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdLoadResult<InterstitialAd> result) {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    // The loaded InterstitialAd is wrapped with the constant 1 in AdResponseInfo,
                    // then in AdResponseInfoHolder.
                    cb.onAdLoaded(new AdResponseInfoHolder(new AdResponseInfo(1, result.ad)));
                }
            }

            @Override
            public void onAdReady() {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    cb.onAdReady();
                }
            }

            @Override
            public void onAdClosed(boolean isMute) {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    cb.onAdClosed(isMute);
                }
            }

            @Override
            public void onAdClicked() {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    cb.onAdClosed();
                }
            }

            @Override
            public void onAdImpression() {
                AdCallback2 cb = adCallback;
                if (cb != null) {
                    cb.onAdImpression();
                }
            }
        };

        // The configured unit wins. Otherwise the order is the manager's adSlot if it is loaded,
        // then a null unit if one is loaded, and else adSlot anyway.
        if (this.hasAdUnit()) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            RetryState adUnit = getConfig().adUnit;
            String placement = config.name;
            Dialog dialog = config.dialog;
            long duration = config.timeoutMillis;
            int priority = config.priority;
            boolean reloadOnDismiss = config.reloadOnDismiss;
            // The sixth DefaultDialogConfig argument is false in every branch; the remaining
            // values come straight from the TimeoutAdLoader.
            manager.show(activity, new DefaultDialogConfig(adUnit, placement, dialog, duration, priority, false, reloadOnDismiss), callback);
        } else {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            String placement = config.name;
            Dialog dialog = config.dialog;
            long duration = config.timeoutMillis;
            int priority = config.priority;
            boolean reloadOnDismiss = config.reloadOnDismiss;
            if (manager.isLoaded(manager.getConfig().adSlot)) {
                RetryState adUnit = manager.getConfig().adSlot;
                manager.show(activity, new DefaultDialogConfig(adUnit, placement, dialog, duration, priority, false, reloadOnDismiss), callback);
            } else if (manager.isLoaded(null)) {
                manager.show(activity, new DefaultDialogConfig(null, placement, dialog, duration, priority, false, reloadOnDismiss), callback);
            } else {
                RetryState adUnit = manager.getConfig().adSlot;
                manager.show(activity, new DefaultDialogConfig(adUnit, placement, dialog, duration, priority, false, reloadOnDismiss), callback);
            }
        }
    }

    @Override
    public int getAdType() {
        return 0;
    }
}
