/*
 * Loads banner and medium rectangle ads into a caller's ViewGroup through AdLoaderManager, and
 * decides whether an interstitial is shown using a shared counter. Both view-ad methods pass a
 * BannerRequest to AdLoaderManager.INSTANCE. They then tie that ViewGroup to the activity's
 * lifecycle, so pause, resume and destroy are forwarded with the same ViewGroup as the key.
 * showInterstitialAd reads and updates showCount, which lives on this object and is shared by
 * every caller in the process.
 */
package com.dalronor.maps.driving.directions.routeplanner.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.dalronor.maps.driving.directions.routeplanner.AdCallback
import com.dalronor.maps.driving.directions.routeplanner.AdListenerAdapter
import com.dalronor.maps.driving.directions.routeplanner.AdLoaderManager
import com.dalronor.maps.driving.directions.routeplanner.BannerRequest
import com.dalronor.maps.driving.directions.routeplanner.AdSizes
import com.dalronor.maps.driving.directions.routeplanner.AdUnitIds
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdManager
import java.lang.ref.WeakReference

object AdHelper {

    // Interstitials are offered only on every other request
    @JvmField
    var showCount = 0

    /**
     * If the weakly held context comes back null, the callback gets onAdFailedToLoad(null) and no
     * ad is requested. The lifecycle observer below is registered in either case.
     */
    @JvmStatic
    fun showBannerAd(
        activity: ComponentActivity,
        viewGroup: ViewGroup,
        placement: String,
        onBannerAdsCallBack: AdListenerAdapter
    ) {
        val reference = WeakReference<Context>(activity)
        val context = reference.get()
        if (context == null) {
            onBannerAdsCallBack.onAdFailedToLoad(null)
        } else {
            AdLoaderManager.INSTANCE
                .loadAd(
                    context,
                    BannerRequest(
                        AdUnitIds.banner,
                        placement,
                        viewGroup,
                        AdSizes.banner
                    ),
                    onBannerAdsCallBack
                )
        }
        // Each call adds a new observer, so calling this twice for one activity forwards every
        // lifecycle event twice for that ViewGroup. destroy runs before the super call, while
        // pause and resume run after it.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                AdLoaderManager.INSTANCE.destroy(viewGroup)
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                AdLoaderManager.INSTANCE.pause(viewGroup)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                AdLoaderManager.INSTANCE.resume(viewGroup)
            }
        })
    }

    @JvmStatic
    fun showMediumRectangleAd(
        activity: ComponentActivity,
        viewGroup: ViewGroup,
        placement: String,
        callback: AdListenerAdapter
    ) {
        // Unlike showBannerAd, the activity is passed straight in with no null path. The size is
        // the standard MEDIUM_RECTANGLE rather than AdSizes.banner.
        AdLoaderManager.INSTANCE
            .loadAd(
                activity,
                BannerRequest(
                    AdUnitIds.mediumRectangle,
                    placement,
                    viewGroup,
                    AdSize.MEDIUM_RECTANGLE
                ),
                callback
            )
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                AdLoaderManager.INSTANCE.destroy(viewGroup)
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                AdLoaderManager.INSTANCE.pause(viewGroup)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                AdLoaderManager.INSTANCE.resume(viewGroup)
            }
        })
    }

    @JvmStatic
    fun showInterstitialAd(activity: Activity, placement: String, callBack: AdCallback) {
        // With a count of 0 and a loaded ad, the ad is shown and the count becomes 1. The next
        // call then takes the else branch, reports onAdClosed(false) and moves the count to 2. If
        // no ad is loaded, showForPlacement is still called but the count stays even, so the next
        // call tries again. While isReady is true, every call takes the else branch.
        if (showCount % 2 == 0 && !BillingRepository.getInstance().isReady) {
            if (InterstitialAdManager.getInstance().isLoaded(AdUnitIds.interstitial)) {
                showCount++
            }
            InterstitialAdManager.getInstance().showForPlacement(activity, placement, callBack)
        } else {
            showCount++
            callBack.onAdClosed(false)
        }
    }

}
