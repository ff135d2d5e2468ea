package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdListenerProxy extends AdListener {
    public final AdManager2 adManager;
    public final AdEventListener listener;
    public final PlainBase slot;

    public AdListenerProxy(AdManager2 adManager, AdEventListener listener, PlainBase slot) {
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
        if (this.adManager.getAdListener(this.slot.slotInfo) != null) {
            this.adManager.getAdListener(this.slot.slotInfo).onAdClicked();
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
        if (this.adManager.getAdListener(this.slot.slotInfo) != null) {
            this.adManager.getAdListener(this.slot.slotInfo).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String unused = this.adManager.tag;
        AdLogger.log(new byte[0], new byte[0]);
        this.adManager.updateState(this.slot.slotInfo, "", 2);
        AdCallback3 adCallback3 = this.listener;
        if (adCallback3 != null) {
            adCallback3.onAdFailed(loadAdError == null ? null : new AdErrorInfo(loadAdError));
        }
        if (this.adManager.getAdListener(this.slot.slotInfo) != null) {
            this.adManager.getAdListener(this.slot.slotInfo).onAdFailedToLoad(loadAdError);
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
        if (this.adManager.getAdListener(this.slot.slotInfo) != null) {
            this.adManager.getAdListener(this.slot.slotInfo).onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        this.slot.slotInfo.setState(1);
        this.slot.slotInfo.timeout = 3000000L;
        if (this.adManager.getAdListener(this.slot.slotInfo) != null) {
            this.adManager.getAdListener(this.slot.slotInfo).onAdLoaded();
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
        if (this.adManager.getAdListener(this.slot.slotInfo) != null) {
            this.adManager.getAdListener(this.slot.slotInfo).onAdOpened();
        }
    }
}
