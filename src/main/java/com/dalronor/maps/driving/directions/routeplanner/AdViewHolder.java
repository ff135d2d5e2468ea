/*
 * Specializes AdLoadResult to AdView and passes the view to the superclass unchanged.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.ads.AdView;

public class AdViewHolder extends AdLoadResult<AdView> {

    public AdViewHolder(AdView view) {
        super(view);
    }
}
