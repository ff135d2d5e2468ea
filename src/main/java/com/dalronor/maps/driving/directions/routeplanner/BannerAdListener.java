/*
 * Relays AdMob banner events for one ad slot to two receivers. The first is the listener passed
 * in; the second is whatever listener the manager holds for the slot's ad unit. Each event goes to
 * both, with a null check on each, and the direct listener is called first. Load outcomes also
 * update the manager's state for the ad unit: 1 after a load and 2 after a failure. A successful
 * load wraps the manager's stored AdView in a holder for the direct listener.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener{
    public final AdItem       slot;
    public final AdEventListener   listener;
    public final AdLoaderManager manager;

    public BannerAdListener(AdLoaderManager manager, AdEventListener listener, AdItem slot) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.slot = slot;
    }

    @Override
    public void onAdClicked() {
        String tag = manager.tag;
        AdLogger.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdClicked();
        }
        // The manager's listener is looked up by ad unit on every event rather than kept in a
        // field, so each event reaches whatever listener the manager holds at that moment.
        if (manager.getListener(slot.adUnit) != null) {
            manager.getListener(slot.adUnit).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        String tag = manager.tag;
        AdLogger.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdClosed();
        }
        if (manager.getListener(slot.adUnit) != null) {
            manager.getListener(slot.adUnit).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        String tag = manager.tag;
        AdLogger.decode(new byte[]{}, new byte[]{});
        // State 2 is recorded before either listener is called, so a listener that queries the
        // manager already sees it.
        manager.setState(slot.adUnit, "", 2);
        if (listener != null) {
            // The direct listener gets an AdErrorInfo wrapper, with null passed through as null.
            // The manager's listener gets the raw LoadAdError.
            listener.onAdFailedToLoad(loadError == null ? null : new AdErrorInfo(loadError));
        }
        if (manager.getListener(slot.adUnit) != null) {
            manager.getListener(slot.adUnit).onAdFailedToLoad(loadError);
        }
    }

    @Override
    public void onAdImpression() {
        String tag = manager.tag;
        AdLogger.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdImpression();
        }
        if (manager.getListener(slot.adUnit) != null) {
            manager.getListener(slot.adUnit).onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        String tag = manager.tag;
        AdLogger.decode(new byte[]{}, new byte[]{});
        // State 1 is recorded in the manager before the AdView is fetched. The ad unit's own state
        // and timeout are also set before any listener runs.
        manager.setState(slot.adUnit, "", 1);
        // The cast expects the manager to hold an AdView for this ad unit under the empty key.
        AdView adView = (AdView) manager.getAd(slot.adUnit, "");
        slot.adUnit.setState(1);
        // 3000000 ms is 50 minutes.
        slot.adUnit.timeout = 3000000L;
        if (listener != null) {
            AdViewHolder holder = new AdViewHolder(adView);
            System.currentTimeMillis();
            listener.onAdLoaded(holder);
        }
        if (manager.getListener(slot.adUnit) != null) {
            manager.getListener(slot.adUnit).onAdLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        String tag = manager.tag;
        AdLogger.decode(new byte[]{}, new byte[]{});
        if (listener != null) {
            listener.onAdOpened();
        }
        if (manager.getListener(slot.adUnit) != null) {
            manager.getListener(slot.adUnit).onAdOpened();
        }
    }
}
