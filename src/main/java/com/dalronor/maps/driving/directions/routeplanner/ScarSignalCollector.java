/*
 * Collects ad signals for a UnityAdFormat through the Google Mobile Ads QueryInfo API. The short
 * collectSignal picks a tag from the format and delegates to the long one. The long one builds a
 * fresh AdRequest, wraps the config and callback in an AdSignalRequest, and passes them to
 * QueryInfo.generate. Results arrive through QueryInfoCallback, not as a return value.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public class ScarSignalCollector extends SignalCollectorBase implements SignalCollector {
    public AdRequestBuilderProvider requestBuilderProvider;

    public ScarSignalCollector(AdRequestBuilderProvider provider) {
        this.requestBuilderProvider = provider;
    }

    @Override
    public void collectSignal(Context context, UnityAdFormat unityAdFormat, SignalConfig signalConfig, SignalCallback signalCallback) {
        // Both overloads switch on the enum ordinal, so the mapping follows UnityAdFormat's
        // declaration order. For example, ordinal 1 gets the rewarded tag here and
        // AdFormat.REWARDED below.
        int scarAdFormat = unityAdFormat.ordinal();
        String tag;
        switch (scarAdFormat) {
            case 0:
                tag = "gmaScarBiddingInterstitialSignal";
                break;
            case 1:
                tag = "gmaScarBiddingRewardedSignal";
                break;
            case 2:
                tag = "gmaScarBiddingBannerSignal";
                break;
            default:
                // Any other ordinal gets an empty tag here and AdFormat.UNKNOWN in the other
                // overload.
                tag = "";
        }
        collectSignal(context, tag, unityAdFormat, signalConfig, signalCallback);
    }

    @Override
    public void collectSignal(Context context, String callerTag, UnityAdFormat unityAdFormat, SignalConfig signalConfig, SignalCallback signalCallback) {
        // A new AdRequest is built from the provider's builder on each call.
        AdRequest request = this.requestBuilderProvider.getBuilder().build();
        // The two-argument AdSignalRequest constructor is used, so the request carries no payload
        // converter.
        QueryInfoCallback innerCallback = new QueryInfoCallback(callerTag, new AdSignalRequest<>(signalConfig, signalCallback));
        AdFormat adFormat;
        int scarAdFormat = unityAdFormat.ordinal();
        switch (scarAdFormat) {
            case 0:
                adFormat = AdFormat.INTERSTITIAL;
                break;
            case 1:
                adFormat = AdFormat.REWARDED;
                break;
            case 2:
                adFormat = AdFormat.BANNER;
                break;
            default:
                adFormat = AdFormat.UNKNOWN;
                break;
        }
        QueryInfo.generate(context, adFormat, request, innerCallback);
    }
}
