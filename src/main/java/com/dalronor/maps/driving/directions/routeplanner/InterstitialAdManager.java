/*
 * Interstitial loader built on TimedAdLoader, exposed through a shared INSTANCE and reading its
 * slot from AdSdk's main interstitial config. load wraps the listener so it fires once and passes
 * it to loadAdWithCallback for the configured slot. loadAd checks the context and unit name, then
 * under lock either reuses a loaded ad, parks the listener as pendingCallback while a load is
 * running, or claims the state and starts InterstitialAd.load. showForPlacement picks a slot and
 * calls showWithPolicy, whose priority decides between an immediate show and a dialog with delayed
 * tasks; show requires expiry, a clear AdLoadManager flag and a loaded ad.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Interstitial ad loading and showing
 */
public class InterstitialAdManager extends TimedAdLoader {

    //===================================================================================
    //= Variables
    //===================================================================================

    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    //===================================================================================
    //= Properties
    //===================================================================================

    public static synchronized InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public MainInterstitialConfig getConfig() {
        return AdSdk.INSTANCE.getConfig().mainInterstitialConfig;
    }

    public boolean isReady() {
        // Returns true when the configured slot has a loaded ad, or when isLoaded(null) reports
        // one, the same fallback order showForPlacement uses.
        return isLoaded(getConfig().adSlot) || isLoaded(null);
    }

    //===================================================================================
    //= Methods
    //===================================================================================
    @Override
    public void loadAd(Context context, AdRequestBase adLoader, @Nullable AdCallback3 listener) {
            // adLoader must be an AdLoadRequest, such as the ones createLoader builds; any other
            // type throws ClassCastException here.
            AdLoadRequest config = (AdLoadRequest) adLoader;

            final AdSdk manager = AdSdk.INSTANCE;
            // prepare runs before every check, so it happens even when the load then fails.
            manager.prepare();
            // Each early failure reports onAdFailedToLoad(null) to a non-null listener and returns
            // without claiming the load state.
            if (context == null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(null);
                }
                return;
            }
            // Only the application context is kept, and only weakly, so the pending load never
            // holds an activity.
            final WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());

            // get the application context
            Context appContext = contextRef.get();
            if (appContext == null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(null);
                }
                return;
            }

            // In test mode the unit name is replaced by what AdLogger.log returns, before the
            // empty-name check below.
            if (manager.isTestMode()) {
                String unitId = AdLogger.log(new byte[]{}, new byte[]{});

                config.unit.name = unitId;
            }

            final RetryState state = config.unit;
            // The timeout is reset to 3000000 on every attempt, including one that then stops at
            // the empty-name check.
            state.timeout = 3000000;

            if (TextUtils.isEmpty(config.unit.name)) {
                if (listener != null) {
                    listener.onAdFailedToLoad(null);
                }
                return;
            }

            // synchronize around loading operations
            synchronized (lock) {
                // unless a reload is forced, reuse a loaded ad or wait for the running load
                if (!config.reload) {
                    // Reuse depends on isAdAvailable. State 0 is the value set just below when a
                    // load begins, so it marks a load in progress. pendingCallback holds a single
                    // listener, so a later waiter replaces an earlier one.
                    if (isAdAvailable(config.unit)) {
                        AdLogger.log(new byte[]{}, new byte[]{});
                        if (listener != null) {
                            listener.onAdLoaded(new InterstitialAdHolder((InterstitialAd) getAd(config.unit)));
                        }
                        return;
                    }
                    if (config.unit.state == 0) {
                        AdLogger.log(new byte[]{}, new byte[]{});
                        pendingCallback = listener;
                        return;
                    }
                }

                // Setting state 0 and clearing reload while holding the lock makes concurrent
                // callers see this load as running and wait instead of starting another.
                config.unit.setState(0);
                config.reload = false;
            }

            resetState(state);

            AdLogger.log(new byte[]{}, new byte[]{});

            // load a new ad
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            Objects.requireNonNull(getConfig());
            // The request uses a 60000 ms HTTP timeout; requireNonNull only asserts that a config
            // exists.
            AdRequest request = requestBuilder.setHttpTimeoutMillis(60000).build();


                // The start time is stored in extra, and the load callback is registered for this
                // state before InterstitialAd.load is called.
                state.extra = System.currentTimeMillis();
                // try posting the load listener
                putCallback(state, createLoadCallback(contextRef.get(), config, listener));

                // start loading
                InterstitialAd.load(contextRef.get(), state.name, request, new InterstitialLoadListener(this, config));
        }
    @Override
    public CancellableRequest createLoader(RetryState state, boolean reload) {
        return new AdLoadRequest(state, reload);
    }

    /**
     * Load the ad from the ad slot defined in the {@link MainInterstitialConfig}
     *
     * @param listener Callback which will receive notification the ad is loaded
     */
    public void load(Context context, AdCallback3<InterstitialAd> listener) {
        // Without a configured slot the listener fails immediately and nothing is loaded.
        if (getConfig().adSlot == null) {
            if (listener != null) {
                listener.onAdFailedToLoad(null);
            }
            return;
        }
        // wrap a callback that will only execute once
        final AdCallback3<InterstitialAd> fixedListener = new AdCallback3<InterstitialAd>() {
            // done makes the first of onAdLoaded or onAdFailedToLoad final, so a later call, for
            // example a failure after a success, is ignored.
            boolean done = false;

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                if (done) return;
                done = true;
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onAdLoaded(AdLoadResult<InterstitialAd> ad) {
                if (done) return;
                done = true;
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        };

        // load a simple interstitial if defined
        if (getConfig().adSlot != null) {
            loadAdWithCallback(context, getConfig().adSlot, fixedListener);
        }
    }

    public void show(Activity activity, DefaultDialogConfig config, @Nullable AdCallback showListener) {
        final AdSdk manager = AdSdk.INSTANCE;
        manager.prepare();
        // The activity is held weakly and read back from activityRef at each later use.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);

        // cancel immediately if no active context, no outdated instance or no ad slot
        if (!isExpired() || activityRef.get() == null || config.retryState == null) {
            // If any of these conditions holds, the listener gets onAdFailedToLoad(null) then
            // onAdClosed(false), and a log line is written only when isExpired is false.
            if (!isExpired()) {
                AdLogger.log(new byte[]{}, new byte[]{});
            }
            if (showListener != null) {
                showListener.onAdFailedToLoad(null);
                showListener.onAdClosed(false);
            }
            return;
        }

        // prepare me!
        prepareShow(activity, config.retryState, config.name);

        // cancel while the loader flag is set
        if (AdLoadManager.initialized) {
            // While AdLoadManager.initialized is true, the show is refused with the same
            // failure-then-close pair.
            AdLogger.log(new byte[]{}, new byte[]{});
            if (showListener != null) {
                showListener.onAdFailedToLoad(null);
                showListener.onAdClosed(false);
            }
            return;
        }

        // grab ref to the ad and check if available
        final InterstitialAd ad = (InterstitialAd) getAd(config.retryState);
        // When there is no ad, or the ad is not loaded for this state, a reload is started for a
        // later show and this call fails at once.
        if (ad == null || !isLoaded(config.retryState)) {
            AdLogger.log(new byte[]{}, new byte[]{});
            // attempt reload
            loadAd(activityRef.get().getApplicationContext(), config.retryState);

            // fail immediately cause we're not ready
            if (showListener != null) {
                showListener.onAdFailedToLoad(null);
                showListener.onAdClosed(false);
            }

            return;
        }

        // Log like a boss
        AdLogger.log(new byte[]{}, new byte[]{});

        // Show the ad!
        if (showListener != null) {
            // onAdLoaded is reported before the ad is displayed, with the same ad wrapped in an
            // InterstitialAdHolder.
            showListener.onAdLoaded(new InterstitialAdHolder(ad));
        }
        ad.setImmersiveMode(config.cancelable);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            // Wraps FullScreenAdCallback so that dismissal and show failure first detach this
            // callback from the ad and clear pendingCallback; every other event passes straight
            // through.
            FullScreenContentCallback delegate;
            {

                // The initializer reads activityRef when the callback is built, before ad.show,
                // and keeps only a weak reference to the application context.
                final Context appContext = activityRef.get().getApplicationContext();
                final WeakReference<Context> contextRef = new WeakReference<>(appContext);

                delegate = new FullScreenAdCallback(InterstitialAdManager.this, showListener, config, contextRef);
            }
            @Override
            public void onAdClicked() {
                delegate.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
                pendingCallback = null;

                delegate.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
                pendingCallback = null;

                delegate.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdImpression() {
                delegate.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                delegate.onAdShowedFullScreenContent();
            }
        });
        ad.show(activityRef.get());
    }

    /**
     * Attempt to show an interstitial ad for the given placement.
     */
    public void showForPlacement(Activity activity, String placement, @Nullable final AdCallback callback) {
        // Takes the configured slot if it has an ad, else the null slot if isLoaded(null) reports
        // one, else the configured slot anyway; the DefaultDialogConfig flags are false and true
        // in all three cases.
        if (isLoaded(getConfig().adSlot)) {
            showWithPolicy(activity, new DefaultDialogConfig(getConfig().adSlot, placement, false, true), callback);
        } else if (isLoaded(null)) {
            showWithPolicy(activity, new DefaultDialogConfig(null, placement, false, true), callback);
        } else {
            // load and stick with it
            RetryState retryState = getConfig().adSlot;
            showWithPolicy(activity, new DefaultDialogConfig(retryState, placement, false, true), callback);
        }
    }


    public void showWithPolicy(final Activity activity, final DefaultDialogConfig config, @Nullable AdCallback callback) {
        final AdSdk manager = AdSdk.INSTANCE;
        manager.prepare();
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);

        // priority 0 shows at once; 1 and 2 use the dialog when one is set
        final int priority = config.priority;
        // fixedCallback forwards every event to the optional callback, adds trackAdShown on
        // onAdReady and trackClick on onAdClicked, and for priority 2 with a dialog turns a close
        // into a dialog plus a DelayedShowTask posted after timeoutMillis.
        final AdCallback fixedCallback = new AdCallback() {

            @Override
            public void onAdClosed(boolean mute) {
                // Only onAdClosed(true) takes the delayed path; a close with false, or any other
                // priority, goes straight to the callback.
                if (priority == 2 && config.dialog != null && mute) {
                    // if the ad has been requested to play, show the dialog
                    config.dialog.show();

                    // schedule the ad to be shown
                    TaskScheduler.getInstance().handler.postDelayed(
                            new DelayedShowTask(config, callback, mute),
                            config.timeoutMillis
                    );

                } else if (callback != null) {
                    callback.onAdClosed(mute);
                }
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                if (callback != null) {
                    callback.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdLoadResult<InterstitialAd> ad) {
                String tag = InterstitialAdManager.this.tag;
                AdLogger.log(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onAdLoaded(ad);
                }
            }


            @Override
            public void onAdReady() {
                trackAdShown(AdSdk.INSTANCE.getContext(), config.retryState, config.name);
                if (callback != null) {
                    callback.onAdReady();
                }
            }

            @Override
            public void onAdClicked() {
                trackClick(AdSdk.INSTANCE.getContext(), config.retryState, config.name);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdImpression() {
                if (callback != null) {
                    callback.onAdImpression();
                }
            }
        };

        // just show the ad
        if (priority == 0) {
            AdLogger.log(new byte[]{}, new byte[]{});
            show(activityRef.get(), config, fixedCallback);
        }

        // prompt behavior
        else if (priority == 1 && config.dialog != null) {
            AdLogger.log(new byte[]{}, new byte[]{});

            // The expiry check uses intervalMillis minus timeoutMillis, for example 60000 − 5000 =
            // 55000, which allows for the dialog delay before the ad appears; if it fails, the
            // callback gets the failure-then-close pair.
            if (!isExpiredAfter(getSettings().intervalMillis - config.timeoutMillis)) {
                // fail immediately cause we're not ready
                if (callback != null) {
                    callback.onAdFailedToLoad(null);
                    callback.onAdClosed(false);
                }
                return;
            }

            // if there is an ad loaded and ready
            if (isLoaded(config.retryState)) {
                // if the ad has been requested to play, show the dialog
                config.dialog.show();

                // schedule the ad to be shown
                TaskScheduler.getInstance().handler.postDelayed(
                        new DelayedLoadTask(this, config, activityRef, activity, fixedCallback, callback),
                        config.timeoutMillis
                );
            }
            // no ad is loaded so we cannot prompt. show the ad
            else {
                // Without a loaded ad the dialog is skipped and show runs at once, where its own
                // checks decide between failing, reloading and displaying.
                show(activityRef.get(), config, fixedCallback);
            }
        }

        // dialog first policy: the dialog is shown from onAdClosed
        else if (priority == 2 && config.dialog != null) {
            AdLogger.log(new byte[]{}, new byte[]{});

            // Both outcomes call show directly; for this priority the dialog appears afterwards
            // from fixedCallback.onAdClosed when the close reports true.
            if (!isLoaded(config.retryState)) {
                show(activityRef.get(), config, fixedCallback);
                return;
            }
            show(activityRef.get(), config, fixedCallback);
        }

        // if the dialog cannot be shown, just show the ad
        else {
            // Reached for any other priority value, and for priority 1 or 2 when no dialog is set.
            show(activityRef.get(), config, fixedCallback);
        }
    }
}
