package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

public class AppOpenManager extends TimedAdLoader {
    @SuppressLint("StaticFieldLeak")
    public static final AppOpenManager instance = new AppOpenManager();
    public boolean isLoading = false;
    public WeakReference<Activity> currentActivity = null;
    public boolean isInForeground = false;
    public int showCount = 1;
    public long lastShowTime = 0;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {}

        @Override
        public void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (currentActivity != null && currentActivity.get() == activity) {
                currentActivity = null;
            }

            if (AdSdk.INSTANCE.getApplication().activityCount <= 0) {
                isInForeground = false;
                showCount = 1;
                lastShowTime = 0;
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}
    };

    public AdApplication.LifecycleListener processLifecycleListener = new AdApplication.LifecycleListener() {
        @Override
        public void onCreate() {}


        @Override
        public void onStart() {
            isInForeground = true;
            TaskScheduler.getInstance().handler.cancel(showAdTask);
            TaskScheduler.getInstance().handler.cancel(checkExpiryTask);
            TaskScheduler.getInstance().handler.postDelayed(checkExpiryTask, 200);
        }

        @Override
        public void onResume() {
            TaskScheduler.getInstance().handler.cancel(showAdTask);
            TaskScheduler.getInstance().handler.cancel(checkExpiryTask);
            AdLogger.log(new byte[]{}, new byte[]{});

            if (getAd(getConfig().unit) != null) {
                refreshCachedAd(getConfig().unit);
            }
        }

        @Override
        public void onPause() {}

        @Override
        public void onStop() {
            TaskScheduler.getInstance().handler.cancel(loadAdTask);

            if (!isInForeground) {
                AdLogger.log(new byte[]{}, new byte[]{});
                return;
            }

            isInForeground = false;

            TaskScheduler.getInstance().handler.cancel(checkExpiryTask);
            TaskScheduler.getInstance().handler.cancel(showAdTask);
            TaskScheduler.getInstance().handler.postDelayed(showAdTask, 100);
        }

        @Override
        public void onDestroy() {}
    };

    @Override
    public OpenAdConfig getConfig() {
        return AdSdk.INSTANCE.getConfig().openAdConfig;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    public Runnable showAdTask = new Runnable() {
        @Override
        public void run() {
            if (isInForeground) {
                return;
            }
            AdLogger.log(new byte[]{}, new byte[]{});
            String adUnitId = getConfig().switchKey;
            AdShowCallback callback = getConfig().showListener;
            boolean canShow = (currentActivity != null)
                && (currentActivity.get() != null)
                && !(currentActivity.get() instanceof AdActivity)
                && !getConfig().excludedActivities.contains(currentActivity.get().getClass());
            if (canShow) {
                showAdOrWait(currentActivity.get(), new DialogAdRequest(getConfig().unit, adUnitId, false), callback);
            } else {
                AdLogger.log(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onError(null);
                    callback.onFinished(false);
                }
            }
        }
    };

    public Runnable checkExpiryTask = new Runnable() {
        @Override
        public void run() {
            AdSdk sdk = AdSdk.INSTANCE;

            if (sdk.getApplication().activityCount <= 0) {
                AdLogger.log(new byte[]{}, new byte[]{});
                return;
            }

            try {
                if (!isInForeground || getConfig().unit == null || getConfig().unit.state == 0) {
                    return;
                }

                if (getConfig().unit.state != 2) {
                    long delay = getConfig().intervalMs - (System.currentTimeMillis() - getConfig().unit.startTime);
                    if ((delay > getConfig().intervalMs) || (delay <= 0)) {
                        delay = getConfig().intervalMs;
                    }

                    TaskScheduler.getInstance().handler.postDelayed(loadAdTask, delay);
                } else {
                    AdLogger.log(new byte[]{}, new byte[]{});
                    long now = System.currentTimeMillis();

                    // Each further reload waits 30 seconds longer than the previous one.
                    if ((now - (lastShowTime +  30000L * showCount)) >= 0) {
                        resetState(getConfig().unit);
                        showCount++;
                        lastShowTime = System.currentTimeMillis();
                        loadAdWithCallback(sdk.getApplication(), getConfig().unit, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public Runnable loadAdTask = new Runnable() {
        @Override
        public void run() {
            if (getConfig().unit.state != 0) {
                resetState(getConfig().unit);
                forceLoad(AdSdk.INSTANCE.getApplication(), getConfig().unit, null);
            }
        }
    };

    public AppOpenManager register(AdApplication application, @NonNull RetryState unit) {
        isLoading = false;
        showCount = 1;
        lastShowTime = 0;

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        application.lifecycleListeners.remove(processLifecycleListener);

        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        application.lifecycleListeners.add(processLifecycleListener);
        loadAdWithCallback(application.getApplicationContext(), unit, null);
        return this;
    }

    @Override
    public void loadAd(Context context, AdRequestBase params, @Nullable AdCallback3 callback) {
        AppOpenLoadRequest request = (AppOpenLoadRequest) params;
        AppOpenAdCallback wrapper = (AppOpenAdCallback)callback;
        AdSdk holder = AdSdk.INSTANCE;
        holder.prepare();

        if (context == null) {
            if (wrapper != null) {
                wrapper.onAdFailedToLoad(null);
            }
        } else {
            if (holder.isTestMode()) {
                String dumped = AdLogger.log(new byte[]{}, new byte[]{});
                request.unit.name = dumped;
            }

            request.unit.timeout = (getConfig() == null) ? 14040000L : getConfig().intervalMs;

            WeakReference<Context> weakRef = new WeakReference<>(context.getApplicationContext());

            if (weakRef.get() != null && !TextUtils.isEmpty(request.unit.name)) {
                synchronized (lock) {
                    if (!request.reload) {
                        if (isAdAvailable(request.unit)) {
                            AdLogger.log(new byte[]{}, new byte[]{});
                            if (wrapper != null) {
                                AppOpenAd ad = (AppOpenAd) getAd(request.unit);
                                wrapper.onAdLoaded(new AdLoadResult<>(ad));
                            }

                            return;
                        }

                        if (request.unit.state == 0) {
                            AdLogger.log(new byte[]{}, new byte[]{});
                            this.pendingCallback = wrapper;
                            return;
                        }
                    }

                    request.unit.setState(0);
                    request.reload = false;
                }

                isLoading = false;
                resetState(request.unit);
                AdLogger.log(new byte[]{}, new byte[]{});
                AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(60000).build();
                request.unit.extra = System.currentTimeMillis();
                putCallback(request.unit, createLoadCallback(weakRef.get(), request, wrapper));
                AppOpenAd.load(weakRef.get().getApplicationContext(),
                    request.unit.name.trim(), adRequest, new AdLoadListener3(this, request));
            } else {
                AdLogger.log(new byte[]{}, new byte[]{});
                if (wrapper != null) {
                    wrapper.onAdFailedToLoad(null);
                }
            }
        }
    }

    public void showAd(Activity activity, DialogAdRequest request, AdShowCallback callback) {
        AdSdk holder = AdSdk.INSTANCE;
        holder.prepare();

        if (activity == null) {
            isLoading = false;
            AdLogger.log(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(null);
                callback.onFinished(false);
            }
        } else if (!isExpired()) {
            AdLogger.log(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(null);
                callback.onFinished(false);
            }
        } else if (request.retryState == null || TextUtils.isEmpty(request.retryState.name)) {
            isLoading = false;
            AdLogger.log(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(null);
                callback.onFinished(false);
            }
        } else {
            WeakReference<Activity> weakRef = new WeakReference<>(activity);
            prepareShow(holder.getContext(), request.retryState, request.name);
            if (isLoading) {
                AdLogger.log(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onError(null);
                    callback.onFinished(false);
                }
            } else if (AdLoadManager.initialized) {
                AdLogger.log(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onError(null);
                    callback.onFinished(false);
                }
            } else{
                if (!request.dismissed && getConfig().switchKey != null) {
                    // Shown only while ads are enabled and more than 15 seconds after lastAdTime.
                    boolean allowed = !AdFreeStatus.getInstance().isAdFree()
                        && System.currentTimeMillis() - GPSApplication.lastAdTime > 15000L;
                    if (!allowed) {
                        isLoading = false;
                        AdLogger.log(new byte[]{}, new byte[]{});
                        if (callback != null) {
                            callback.onError(null);
                            callback.onFinished(false);
                        }

                        return;
                    }
                }

                AppOpenAd ad = ((AppOpenAd) getAd(request.retryState));
                if (ad != null && isLoaded(request.retryState)) {
                    if (callback != null) {
                        AdLoadResult<AppOpenAd> adWrapper = new AdLoadResult<>(ad);
                        callback.onAdReady(adWrapper);
                    }

                    AdLogger.log(new byte[]{}, new byte[]{});
                    ad.setImmersiveMode(request.cancelable);
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public FullScreenContentCallback delegate;

                        {
                            Context appContext = weakRef.get().getApplicationContext();
                            WeakReference contextRef = new WeakReference(appContext);
                            delegate = new FullScreenAdCallback(AppOpenManager.this, callback, request, contextRef);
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
                    ad.show(weakRef.get());
                } else {
                    isLoading = false;
                    AdLogger.log(new byte[]{}, new byte[]{});
                    loadAd(weakRef.get(), request.retryState);
                    if (callback != null) {
                        callback.onError(null);
                        callback.onFinished(false);
                    }
                }
            }
        }
    }

    public void showAdOrWait(Activity activity, @NonNull DialogAdRequest request, AdShowCallback callback) {
        int type = request.priority;
        WeakReference<Activity> weakRef = new WeakReference<>(activity);

        AdShowCallback proxy = new AdShowCallback() {
            @Override
            public void onError(AdLoadError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onAdShown() {
                AppOpenManager.this.isLoading = true;
                AppOpenManager.this.trackAdShown(AdSdk.INSTANCE.getContext(), request.retryState, request.name);
                if (callback != null) {
                    callback.onAdShown();
                }
            }

            @Override
            public void onAdReady(@NonNull AdLoadResult<AppOpenAd> result) {
                if (callback != null) {
                    callback.onAdReady(result);
                }
            }

            @Override
            public void onFinished(boolean showed) {
                if ((type == 2) && (request.dialog != null) && showed) {
                    request.dialog.show();
                    TaskScheduler.getInstance().handler.postDelayed(new ShowDialogAdRunnable(this, request, callback, showed),request.timeoutMillis);
                } else {
                    AppOpenManager.this.isLoading = false;

                    if (callback != null) {
                        callback.onFinished(showed);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                AppOpenManager.this.trackClick(AdSdk.INSTANCE.getContext(), request.retryState, request.name);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
                if (callback != null) {
                    callback.onAdImpression();
                }
            }

            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onAdClosed();
                }
            }
        };

        if (type == 0) {
            showAd(weakRef.get(), request, proxy);
            return;
        } else if (type == 1 && request.dialog != null) {
            if (isExpiredAfter(getSettings().intervalMillis - request.timeoutMillis)) {
                if (isLoaded(request.retryState)) {
                    request.dialog.show();
                    TaskScheduler.getInstance().handler.postDelayed(new DismissDialogRunnable(this, request, weakRef, proxy, callback),request.timeoutMillis);
                    return;
                }
            } else {
                if (callback != null) {
                    callback.onError(null);
                    callback.onFinished(false);
                }
                return;
            }
        } else if (type == 2 && request.dialog != null && !isLoaded(request.retryState)) {
            showAd(weakRef.get(), request, proxy);
            return;
        }

        showAd(weakRef.get(), request, proxy);
    }


    @Override
    public CancellableRequest createLoader(RetryState unit, boolean reload) {
        return new AppOpenLoadRequest(unit, reload);
    }

}
