/*
 * Receives full-screen ad lifecycle events from the Google Mobile Ads SDK, updates static state on
 * AdLoadManager and forwards each event to an optional AdCallback2. When an ad shows, it sets the
 * static initialized flag. When an ad is dismissed or fails to show, it clears that flag, resets
 * the retry state, may record loadTimeMillis and, if the config asks for it and the context is
 * still alive, starts loading the next ad. The context is held weakly so that a pending callback
 * does not keep it reachable.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadManager adManager;
    public final AdCallback2 listener;
    public final AbstractDialogConfig loadConfig;
    /**
     * Raw WeakReference whose referent is cast to Context on read, so it must only ever hold a
     * Context.
     */
    public final WeakReference contextRef;


    public FullScreenAdCallback(AdLoadManager adManager, AdCallback2 listener, AbstractDialogConfig loadConfig, WeakReference contextRef) {
        this.adManager = adManager;
        this.listener = listener;
        this.loadConfig = loadConfig;
        this.contextRef = contextRef;
    }

    @Override
    public void onAdClicked() {
        // Clicks and impressions only log and notify the listener, leaving the load state alone.
        AdLogger.log(new byte[]{}, new byte[]{});
        AdCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLoadManager adm = this.adManager;
        AdLogger.log(new byte[]{}, new byte[]{});
        // Records the time only when an ad is loaded and the manager's ad type is 0, 1 or 2; any
        // other type leaves loadTimeMillis untouched.
        if (adm.isLoaded(this.loadConfig.retryState) && (adm.getAdType() == 0 || adm.getAdType() == 1 || adm.getAdType() == 2)) {
            AdLoadManager.loadTimeMillis = System.currentTimeMillis();
        }
        AdLoadManager.initialized = false;
        adm.resetState(this.loadConfig.retryState);
        this.loadConfig.retryState.setState(-1);
        // Reloads only when reloadOnDismiss is set and the weak context has not been cleared. The
        // application context is passed so the new load does not hold the original context.
        if (this.loadConfig.reloadOnDismiss && this.contextRef.get() != null) {
            adm.loadAd(((Context) this.contextRef.get()).getApplicationContext(), adm.createLoader(this.loadConfig.retryState, true), null);
        }
        AdCallback2 listener = this.listener;
        if (listener != null) {
            // Fires both close callbacks. The flag is true here and false in the show-failure
            // path, which tells a dismissal apart from a failure.
            listener.onAdClosed();
            this.listener.onAdClosed(true);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdLoadManager adm = this.adManager;
        AdLogger.log(new byte[]{}, new byte[]{});
        if (this.adManager.isLoaded(this.loadConfig.retryState) && (this.adManager.getAdType() == 0 || this.adManager.getAdType() == 1 || this.adManager.getAdType() == 2)) {
            AdLoadManager.loadTimeMillis = System.currentTimeMillis();
        }
        AdLoadManager.initialized = false;
        this.loadConfig.retryState.setState(-1);
        this.adManager.resetState(this.loadConfig.retryState);
        if (this.loadConfig.reloadOnDismiss && this.contextRef.get() != null) {
            adm.loadAd(((Context) this.contextRef.get()).getApplicationContext(), adm.createLoader(this.loadConfig.retryState, true), null);
        }
        AdCallback2 listener = this.listener;
        if (listener != null) {
            // A null AdError is forwarded as null rather than wrapped in AdErrorInfo.
            listener.onAdFailedToLoad(adError != null ? new AdErrorInfo(adError) : null);
            this.listener.onAdClosed(false);
        }
    }

    @Override
    public void onAdImpression() {
        AdLogger.log(new byte[]{}, new byte[]{});
        AdCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdLogger.log(new byte[]{}, new byte[]{});
        // This class sets the flag only here and clears it on dismissal or show failure.
        AdLoadManager.initialized = true;
        AdCallback2 listener = this.listener;
        if (listener != null) {
            // A successful show reaches the listener as onAdReady.
            listener.onAdReady();
        }
    }
}
