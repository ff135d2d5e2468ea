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

            if (AdSdkHolder.instance.application.activityCount <= 0) {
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

    public LifecycleCallbacks processLifecycleListener = new LifecycleCallbacks() {
        @Override
        public void onCreate() {}


        @Override
        public void onStart() {
            isInForeground = true;
            TaskScheduler.getInstance().handler.cancel(showAdTask);
            TaskScheduler.getInstance().handler.cancel(checkExpiryTask);
            TaskScheduler.getInstance().handler.schedule(checkExpiryTask, 200);
        }

        @Override
        public void onResume() {
            TaskScheduler.getInstance().handler.cancel(showAdTask);
            TaskScheduler.getInstance().handler.cancel(checkExpiryTask);
            AdLogger.log(new byte[]{}, new byte[]{});

            if (getCachedAd(getConfig().unit) != null) {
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
            TaskScheduler.getInstance().handler.schedule(showAdTask, 100);
        }

        @Override
        public void onDestroy() {}
    };

    @Override
    public AdConfig3 getConfig() {
        return AdSdkHolder.instance.getAppOpenConfig();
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
            String adUnitId = getConfig().adUnitId;
            AdShowCallback callback = getConfig().showCallback;
            boolean flag = (currentActivity != null)
                && (currentActivity.get() != null)
                && !(currentActivity.get() instanceof AdActivity)
                && !getConfig().excludedActivities.contains(currentActivity.get().getClass());
            if (flag) {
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
            AdSdkHolder sdk = AdSdkHolder.instance;

            if (sdk.application.activityCount <= 0) {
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

                    TaskScheduler.getInstance().handler.schedule(loadAdTask, delay);
                } else {
                    AdLogger.log(new byte[]{}, new byte[]{});
                    long now = System.currentTimeMillis();

                    // Each further reload waits 30 seconds longer than the previous one.
                    if ((now - (lastShowTime +  30000L * showCount)) >= 0) {
                        resetState(getConfig().unit);
                        showCount++;
                        lastShowTime = System.currentTimeMillis();
                        loadAdWithCallback(sdk.application, getConfig().unit, null);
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
                forceLoad(AdSdkHolder.instance.application, getConfig().unit, null);
            }
        }
    };

    public AppOpenManager register(AppContext application, @NonNull RetryState unit) {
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
    public void load(Context context, AdRequestBase params, @Nullable AdCallback3 callback) {
        CacheSourceAdapter request = (CacheSourceAdapter) params;
        AppOpenAdCallback wrapper = (AppOpenAdCallback)callback;
        AdSdkHolder holder = AdSdkHolder.instance;
        holder.init();

        if (context == null) {
            if (wrapper != null) {
                ((AppOpenLoadListener) wrapper).onLoadFailed(null);
            }
        } else {
            if (holder.isTestMode()) {
                String dumped = AdLogger.log(new byte[]{}, new byte[]{});
                request.unit.adUnitId = dumped;
            }

            request.unit.timeout = (getConfig() == null) ? 14040000L : getConfig().intervalMs;

            WeakReference<Context> weakRef = new WeakReference<>(context.getApplicationContext());

            if (weakRef.get() != null && !TextUtils.isEmpty(request.unit.adUnitId)) {
                synchronized (lock) {
                    if (!request.locked) {
                        if (isAdAvailable(request.unit)) {
                            AdLogger.log(new byte[]{}, new byte[]{});
                            if (wrapper != null) {
                                AppOpenAd ad = (AppOpenAd) getCachedAd(request.unit);
                                AppOpenLoadListener listener = (AppOpenLoadListener) wrapper;
                                CachedAdResult result = listener.owner.loadResult = new CachedAdResult(new AdEntry(2, ad));
                                AdCallback3 target = listener.callback;
                                if (target != null) {
                                    target.onAdLoaded(result);
                                }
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
                    request.locked = false;
                }

                isLoading = false;
                resetState(request.unit);
                AdLogger.log(new byte[]{}, new byte[]{});
                AdRequest builder = new AdRequest.Builder().setHttpTimeoutMillis(60000).build();
                request.unit.requestTime = System.currentTimeMillis();
                putCallback(request.unit, createLoadCallback(weakRef.get(), request, wrapper));
                AppOpenAd.load(((Context)weakRef.get()).getApplicationContext(),
                    request.unit.adUnitId.trim(), builder, new AdLoadListener3(this, request));
            } else {
                AdLogger.log(new byte[]{}, new byte[]{});
                if (wrapper != null) {
                    ((AppOpenLoadListener) wrapper).onLoadFailed(null);
                }
            }
        }
    }

    public void showAd(Activity activity, DialogAdRequest request, AdShowCallback callback) {
        AdSdkHolder holder = AdSdkHolder.instance;
        holder.init();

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
        } else if (request.unit == null || TextUtils.isEmpty(request.unit.adUnitId)) {
            isLoading = false;
            AdLogger.log(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(null);
                callback.onFinished(false);
            }
        } else {
            WeakReference<Activity> weakRef = new WeakReference<>(activity);
            prepareAd(holder.getContext(), request.unit, request.adUnitId);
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
                if (!request.dismissed && getConfig().gate != null) {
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

                AppOpenAd ad = ((AppOpenAd) getCachedAd(request.unit));
                if (ad != null && isLoaded(request.unit)) {
                    if (callback != null) {
                        AdWrapper adWrapper = new AdWrapper(ad);
                        callback.onAdReady(adWrapper);
                    }

                    AdLogger.log(new byte[]{}, new byte[]{});
                    ad.setImmersiveMode(request.immersive);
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
                    ad.show((Activity) weakRef.get());
                } else {
                    isLoading = false;
                    AdLogger.log(new byte[]{}, new byte[]{});
                    loadAd(weakRef.get(), request.unit);
                    if (callback != null) {
                        callback.onError(null);
                        callback.onFinished(false);
                    }
                }
            }
        }
    }

    public void showAdOrWait(Activity activity, @NonNull DialogAdRequest request, AdShowCallback callback) {
        int type = request.adType;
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
                AppOpenManager.this.trackAdShown(AdSdkHolder.instance.getContext(), request.unit, request.adUnitId);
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
                    TaskScheduler.getInstance().handler.schedule(new ShowDialogAdRunnable(this, request, callback, showed),request.delayMs);
                } else {
                    AppOpenManager.this.isLoading = false;

                    if (callback != null) {
                        callback.onFinished(showed);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                AppOpenManager.this.trackAdClicked(AdSdkHolder.instance.getContext(), request.unit, request.adUnitId);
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
            if (isExpiredAfter(getSettings().durationMs - request.delayMs)) {
                if (isLoaded(request.unit)) {
                    request.dialog.show();
                    TaskScheduler.getInstance().handler.schedule(new DismissDialogRunnable(this, request, weakRef, proxy, callback),request.delayMs);
                    return;
                }
            } else {
                if (callback != null) {
                    callback.onError(null);
                    callback.onFinished(false);
                }
                return;
            }
        } else if (type == 2 && request.dialog != null && !isLoaded(request.unit)) {
            showAd(weakRef.get(), request, proxy);
            return;
        }

        showAd(weakRef.get(), request, proxy);
    }


    @Override
    public CancellableRequest createLoader(RetryState unit, boolean immersive) {
        return new CacheSourceAdapter(unit, immersive);
    }

}
