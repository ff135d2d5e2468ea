package com.dalronor.maps.driving.directions.routeplanner;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

/**
 * A banner a screen asks for: its unit, its place in the app (tag), the container it goes in and
 * its size.
 */
public class BannerRequest extends WeakViewGroupHolder {
    public final String tag;
    public final AdSize adSize;

    public BannerRequest(RetryState unit, String tag, ViewGroup viewGroup, AdSize adSize) {
        this.unit = unit;
        this.tag = tag;
        this.viewGroupRef = new WeakReference<>(viewGroup);
        this.adSize = adSize;
    }
}
