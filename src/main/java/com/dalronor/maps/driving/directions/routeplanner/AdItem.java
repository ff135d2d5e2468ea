package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdSize;

/**
 * A banner unit loaded ahead, with its size. busy marks a slot whose ad is in use.
 */
public class AdItem extends AdSlotBase {
    public final AdSize adSize;
    public boolean busy = false;

    public AdItem(String unitId, AdSize adSize) {
        this.adUnit = new RetryState(unitId);
        this.adSize = adSize;
    }
}
