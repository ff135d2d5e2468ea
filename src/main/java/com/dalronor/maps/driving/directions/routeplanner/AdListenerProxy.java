/*
 * Bridges AdMob's AdListener events for one ad slot to two receivers: the optional AdEventListener
 * given at construction, then whatever listener adManager currently returns for slot.adUnit.
 * Either receiver may be null and is then skipped. Load success and failure first update the
 * unit's state and only then notify, so receivers already see the new state.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdListenerProxy extends AdListener {
    public final AdCacheBase adManager;
    public final AdEventListener listener;
    /**
     * Only its adUnit is used, as the key for every adManager lookup and state update.
     */
    public final PlainBase slot;

    public AdListenerProxy(AdCacheBase adManager, AdEventListener listener, PlainBase slot) {
        this.adManager = adManager;
        this.listener = listener;
        this.slot = slot;
    }

    @Override
    public void onAdClicked() {
        String unused = this.adManager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
        // The registered listener is fetched twice, once for the null test and once for the call,
        // and every handler repeats this pattern.
        if (this.adManager.getListener(this.slot.adUnit) != null) {
            this.adManager.getListener(this.slot.adUnit).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        String unused = this.adManager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        if (this.adManager.getListener(this.slot.adUnit) != null) {
            this.adManager.getListener(this.slot.adUnit).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String unused = this.adManager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        // Records state 2 with an empty string for this unit before any listener runs, so a
        // listener that queries adManager finds the failure already recorded.
        this.adManager.setState(this.slot.adUnit, "", 2);
        // Reads listener through its AdCallback3 supertype. A null LoadAdError is passed on as
        // null, otherwise it is wrapped in AdErrorInfo, while the registered listener below gets
        // the raw LoadAdError.
        AdCallback3 adCallback3 = this.listener;
        if (adCallback3 != null) {
            adCallback3.onAdFailedToLoad(loadAdError == null ? null : new AdErrorInfo(loadAdError));
        }
        if (this.adManager.getListener(this.slot.adUnit) != null) {
            this.adManager.getListener(this.slot.adUnit).onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void onAdImpression() {
        String unused = this.adManager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdImpression();
        }
        if (this.adManager.getListener(this.slot.adUnit) != null) {
            this.adManager.getListener(this.slot.adUnit).onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        // Sets state 1 and resets timeout before the result is built, so getAd and both listeners
        // see a loaded unit.
        this.slot.adUnit.setState(1);
        this.slot.adUnit.timeout = 3000000L;
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // The constructor listener gets the ad that adManager now holds for this unit, wrapped
            // in AdLoadResult, while the registered listener gets only a bare onAdLoaded.
            adEventListener.onAdLoaded(new AdLoadResult<>(this.adManager.getAd(this.slot.adUnit)));
        }
        if (this.adManager.getListener(this.slot.adUnit) != null) {
            this.adManager.getListener(this.slot.adUnit).onAdLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        String unused = this.adManager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdOpened();
        }
        if (this.adManager.getListener(this.slot.adUnit) != null) {
            this.adManager.getListener(this.slot.adUnit).onAdOpened();
        }
    }
}
