/*
 * Paces interstitial ad loads and starts consent gathering through Android activity lifecycle
 * callbacks. onActivityResumed loads an ad only for ActivityCallbacks screens, and only once the
 * time since the last load exceeds a window that grows with each load. onActivityCreated adds a
 * one-shot pre-draw hook on Refreshable screens that either refreshes them or first requests
 * consent through the User Messaging Platform. The three public fields hold the shared pacing
 * state: the created and destroyed methods keep a running count, and the window is reset when that
 * count drops to zero.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class AppOpenLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public long lastAdShownTime = 0L;
    public int startedActivityCount = 0;
    public int intervalMultiplier = 1;

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        // Ensure SDK is initialized before displaying ads.
        AdSdk.INSTANCE.prepare();

        // Check if activity counts towards showing the ad.
        if (activity instanceof ActivityCallbacks && System.currentTimeMillis() - lastAdShownTime > 30000 * intervalMultiplier) {

            // Excluded activity classes end the check here, before the ready check is read.
            if (InterstitialAdManager.getInstance().getConfig().excludedActivities.contains(activity.getClass())) {
                return;
            }

            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            // A null readyCheck counts as no ad being ready.
            boolean hasAdToBeShown = manager.getConfig().readyCheck != null && manager.getConfig().readyCheck.isReady();

            if (hasAdToBeShown && ScreenUtils.isActivityAllowed(activity)) {
                // The timestamp and multiplier advance only when a load is actually started, so
                // skipped resumes do not stretch the window.
                lastAdShownTime = System.currentTimeMillis();

                intervalMultiplier++;
                InterstitialAdManager loader = InterstitialAdManager.getInstance();
                Context applicationContext = activity.getApplicationContext();
                // The load call holds the manager's lock, so it cannot overlap other code that
                // synchronizes on the same object.
                synchronized (loader.lock) {
                    loader.load(applicationContext, null);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        if ( activity != null &&  activity instanceof Refreshable) {
            View rootView = activity.getWindow().getDecorView().getRootView();
            rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself, so its body runs once per created activity.
                    // Returning false from onPreDraw cancels that first draw pass.
                    rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                    AdSdk sdk = AdSdk.INSTANCE;
                    sdk.prepare();
                    // If consent is already gathered, the screen is refreshed straight away.
                    if (sdk.consentGathered.get()) {
                        ((Refreshable) activity).refresh();
                    } else {
                        if (sdk.getConfig().consentEnabled) {
                            // With consent enabled and a network present, an update is requested.
                            // The success and failure listeners receive the SDK, the activity and
                            // the consent listener.
                            if (ScreenUtils.isNetworkAvailable(activity)) {
                                Activity consentActivity = activity;
                                Application application = sdk.getApplication();
                                ConsentListener listener = sdk.consentListener;
                                ConsentInformation information = UserMessagingPlatform.getConsentInformation(application.getApplicationContext());
                                if (consentActivity != null && consentActivity instanceof Refreshable) {
                                    sdk.prepareConsent();
                                    ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                                    builder.setTagForUnderAgeOfConsent(sdk.isUnderAgeOfConsent());
                                    ConsentRequestParameters params = sdk.consentParameters = builder.build();
                                    try {
                                        ByteArrayUtils.decode(new byte[]{},
                                                new byte[]{});
                                        information.requestConsentInfoUpdate(consentActivity, params, new ConsentUpdateSuccessListener(sdk, consentActivity, listener),
                                                new ConsentUpdateFailureListener(sdk, consentActivity, listener));
                                    } catch (Exception e) {
                                        sdk.initAds(consentActivity, sdk.getApplication(), listener);
                                        e.printStackTrace();
                                        return false;
                                    }
                                }
                                // When earlier consent already permits ads, they are initialized
                                // without waiting for the update callbacks.
                                if (information.canRequestAds()) {
                                    sdk.initAds(consentActivity, sdk.getApplication(), listener);
                                }
                                return false;
                            }
                            // With no network, consent setup is only prepared, and control falls
                            // through to the one-time refresh.
                            sdk.prepareConsent();
                        }
                        // Notify the activity only once.
                        if (!sdk.readyDispatched.getAndSet(true)) {
                            ((Refreshable) activity).refresh();
                        }
                    }
                    return false;
                }
            });
        }

        // The counter rises on every creation, not on start, and falls on every destruction.
        startedActivityCount++;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        startedActivityCount--;
        // Once every counted activity is destroyed, pacing starts again from the 30-second window.
        // Using <= also covers a count that has gone negative.
        if (startedActivityCount <= 0) intervalMultiplier = 1;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // Unused
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Unused
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Unused
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Unused
    }
}
