/*
 * Ad listener for the subway map preview. When a banner loads it hides the native ad view and
 * shows the banner container.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

public class SubwayAdLoadListener extends AdListenerAdapter{
    public final SubwayMapPreviewActivity activity;

    public SubwayAdLoadListener(SubwayMapPreviewActivity subwayMapPreviewActivity) {
        super();
        activity = subwayMapPreviewActivity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadError) {
    }

    @Override
    public void onAdLoaded(AdLoadResult<AdView> loadResult) {
        activity.binding.adsSubwayPreview.unifiedNativeAdViewAd.setVisibility(View.GONE);
        activity.binding.rlSubwayPreviewAdsBanner.setVisibility(View.VISIBLE);
    }
}
