/*
 * Rewarded ad wrapper over the shared base. Its constructor wires a RewardedAdListeners bundle;
 * loadAd starts a RewardedAd load for the placement's ad unit with the load callback; show
 * displays the loaded ad with the show callback or reports a not-loaded error.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class RewardedAdWrapper extends BaseAdWrapper<RewardedAd> implements ShowableAd {
    public RewardedAdWrapper(Context context, QueryInfo queryInfo, PlacementInfo placementInfo, AdErrorHandler errorHandler, ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, placementInfo, queryInfo, errorHandler);
        this.listeners = new RewardedAdListeners(scarRewardedAdHandler, this);
    }

    @Override
    public void show(Activity activity) {
        // Until the ad field is set, show reports through the error handler instead of throwing.
        if (this.ad == null) {
            this.errorHandler.handleError(GmaAdError.createNotLoadedError(this.placement));
        } else {
            ((RewardedAd) this.ad).show(activity, ((RewardedAdListeners) this.listeners).showCallback);
        }
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadListener adLoadCallback) {
        // The adLoadCallback argument is not used; load results arrive only through the listeners'
        // loadCallback.
        RewardedAd.load(this.context, this.placement.adUnitId, adRequest, ((RewardedAdListeners) this.listeners).loadCallback);
    }
}
