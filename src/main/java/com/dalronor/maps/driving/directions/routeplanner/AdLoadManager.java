/*
 * Loads one ad per RetryState unit and decides from the unit's state code, its expiry and the
 * cached ad whether to start a new load or answer from the cache. A call to loadAdWithCallback
 * checks needsReload and then does one of three things: it goes through forceLoad, requestAd and
 * createLoader to the inherited loadAd, it parks the callback in pendingCallback while the state
 * is 0, or it hands back the cached ad. The AdLoadCallback from createLoadCallback finishes a
 * load: on success it caches the ad and sets state 1, and on failure it sets state 2 and may
 * retry. In both cases it then notifies the callers.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class AdLoadManager<A, LC extends CancellableRequest, LCB extends AdCallback3<A>, SCB extends AdCallback2<A>, SC extends AbstractDialogConfig, IC extends AbstractRequestBase> extends AdLoader<A, LC, LCB, IC> {
    public static boolean initialized = false;
    public static long loadTimeMillis = 0;

    // 保存未完成的广告加载请求回调
    public LCB pendingCallback = null;

    // 保存缓存的广告加载回调。
    public ArrayMap<RetryState, AdLoadCallback<A>> callbacksByRequest = new ArrayMap<>();

    /**
     * Returns whether a new ad load is required.
     */
    public boolean needsReload(final RetryState request) {
        // If the status is -1 or 2 or the ad expired, reload it.
        if (request != null && (request.state == -1 || request.state == 2 || request.isExpired())) {
            return true;
        }
        else if(request.state != 0 && getAd(request) == null){
            // Not loading and no ad is cached
            return true;

        }
        // Reached for state 0 that has not expired, or for any other state besides -1 and 2 that
        // has an unexpired cached ad. For example, a unit in state 1 whose ad is still cached
        // returns false, so callers reuse that ad.
        return false;
    }

    /**
     * Creates a new instance of {@link AdLoadCallback} for the given {@link CancellableRequest}.
     */
    public AdLoadCallback<A> createLoadCallback(final Context context, final LC request, final LCB loadCallback) {
        // A weak reference lets the context be collected while the load runs, and the retry below
        // happens only if the context is still reachable.
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        return new AdLoadCallback<A>() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});

                resetState(request.unit);

                // State 2 makes needsReload return true, so the next load request starts over
                // instead of waiting.
                request.unit.setState(2);

                // A retry needs a named unit and a live context. It passes a null callback, and
                // loadCallback is told of the failure after this block.
                if(!TextUtils.isEmpty(request.unit.name) && contextRef.get() != null){
                    // If getConfig returns null, this throws NullPointerException inside the
                    // callback, so neither the retry nor the failure notification runs.
                    Objects.requireNonNull(getConfig());
                    Context retryContext = contextRef.get();
                    error.getCode();
                    error.getDomain();
                    error.getMessage();
                    retryLoad(retryContext, request, request.unit, null);
                }
                if (error != null) {
                    error.getCode();
                }
                Objects.requireNonNull(request.unit);

                AdCallback3 delegate = loadCallback;

                if (Objects.nonNull(delegate)) {
                    // A null error is passed on as null despite the @NonNull annotation.
                    delegate.onAdFailedToLoad(error != null ? new AdErrorInfo(error) : null);
                }

            }

            @Override
            public void onAdLoaded(@NonNull A value) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});

                // isLoaded and isAdAvailable check for both the cached ad and state 1 before
                // treating an ad as ready.
                cacheAd(request.unit, value);

                request.unit.setState(1);

                // The message must not be null here, or isEmpty throws.
                if(request.unit.message.isEmpty()) {
                    request.unit.message = getDefaultMessage();
                }

                // 广告加载后，通知发起广告加载的回调
                AdCallback3 delegate = loadCallback;
                // The requesting callback and the parked pendingCallback each get their own
                // AdLoadResult wrapping the same ad.
                if (delegate != null) {
                    AdLoadResult<A> result = new AdLoadResult<>(value);
                    System.currentTimeMillis();
                    delegate.onAdLoaded(result);
                }
                // the caller that waited for the running load is told too
                AdCallback3 pending = pendingCallback;
                if (pending != null) {
                    pending.onAdLoaded(new AdLoadResult<>(value));
                }
                // Cleared after notifying so that a later load does not reach the same waiter
                // again.
                pendingCallback = null;
            }
        };
    }

    // 移除指定的请求的广告加载回调
    public AdLoadCallback<A> removeCallback(RetryState request) {
        synchronized (callbacksByRequest) {
            return callbacksByRequest.remove(request);
        }
    }

    public void putCallback(RetryState request, AdLoadCallback<A> callback) {
        synchronized (callbacksByRequest) {
            callbacksByRequest.put(request, callback);
        }
    }

    // 通知等待中的回调广告加载失败，并清除它
    public void notifyLoadFailed(@NonNull LoadAdError error) {
        // Copies the SDK error's code, domain and message into an AdLoadError for the waiter. The
        // slot is cleared even when no waiter was set.
        AdCallback3 delegate = pendingCallback;
        if (delegate != null) {
            delegate.onAdFailedToLoad(new AdLoadError(error.getCode(), error.getDomain(), error.getMessage()));
        }
        pendingCallback = null;
    }


    /**
     * Checks the same inputs as loadAdWithCallback, then calls requestAd with forceLoad true under
     * the inherited lock, which skips the needsReload check. Invalid input reports
     * onAdFailedToLoad(null) instead.
     */
    public void forceLoad(Context context, RetryState request, @Nullable LCB callback) {
        synchronized (lock) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            WeakReference<Context> contextRef = new WeakReference<>(context);
            if (contextRef.get() == null || request == null || TextUtils.isEmpty(request.name)) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onAdFailedToLoad(null);
                }
                return;
            }

            // The application context is passed on rather than the caller's context.
            requestAd(contextRef.get().getApplicationContext(), request, true, callback);
        }
    }

    @Nullable
    public AdLoadCallback<A> getCallback(RetryState request) {
        synchronized (callbacksByRequest) {
            return callbacksByRequest.get(request);
        }
    }

    /**
     * Returns {@code true} if the request has a name and its ad was loaded and has not expired yet.
     */
    public boolean isAdAvailable(final RetryState request) {
        if (getAd(request) == null) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        // Differs from isLoaded only by also requiring a non-empty name. For example, a named unit
        // in state 2 whose ad is cached and unexpired still returns false.
        return !TextUtils.isEmpty(request.name) && getAd(request) != null && request.state == 1 && !request.isExpired();
    }

    /**
     * Returns {@code true} if an ad was loaded and has not expired yet.
     */
    public boolean isLoaded(final RetryState request) {
        return getAd(request) != null && request.state == 1 && !request.isExpired();
    }

    /**
     * Loads an ad for the given request without a callback.
     *
     * @param context Calling context.
     * @param request Request to load.
     */
    public void loadAd(final Context context, final RetryState request) {
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        loadAdWithCallback(context, request, null);
    }

    public void loadAdWithCallback(final Context context, final RetryState request, @Nullable LCB callback) {
        WeakReference<Context> contextRef = new WeakReference<>(context);
        // A missing context, a null request or an empty name fails at once with
        // onAdFailedToLoad(null), and the unit's state is left unchanged.
        if (contextRef.get() == null || request == null || TextUtils.isEmpty(request.name)) {
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }

        if (needsReload(request)) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            forceLoad(contextRef.get(), request, callback);
        }
        else {
            StringCipher.decrypt(new byte[]{}, new byte[]{});

            // needsReload was false here. So either the state is 0 and the caller waits for the
            // running load, or the state is not 0 and an ad is cached, because needsReload returns
            // true for a non-0 state with no cached ad.
            if (request.state == 0) {
                // a load is pending, save callback
                this.pendingCallback = callback;
            }
            else {
                if (callback != null) {
                    // For example, a unit in state 1 with an unexpired cached ad answers
                    // synchronously without a new request.
                    callback.onAdLoaded(new AdLoadResult<A>(getAd(request)));
                }
            }
        }
    }

    public void requestAd(final Context context, final RetryState request, boolean forceLoad, @Nullable LCB callback) {
        // This runs on every request, forced or not, before any state is checked.
        AdSdk.INSTANCE.prepare();
        // Unforced calls repeat the reuse-or-wait logic of loadAdWithCallback, while forceLoad
        // true always falls through to a new load.
        if (!forceLoad && !needsReload(request)) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            if (request.state == 0) {
                // a load is pending, save callback
                this.pendingCallback = callback;
            } else if (callback != null) {
                callback.onAdLoaded(new AdLoadResult<A>(getAd(request)));
            }
            return;
        }
        // createLoader builds the subclass's request for the unit, and the inherited
        // three-argument loadAd runs it with the caller's callback.
        loadAd(context, createLoader(request, forceLoad), callback);
    }

    // 为指定的广告单元创建加载请求
    public abstract LC createLoader(RetryState unit, boolean forceLoad);
}
