/*
 * Ad error tagged with the "GMA" domain, built from a GMAEvent plus an optional message and
 * arguments; the factory builds the not-loaded error for a placement.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.unity3d.scar.adapter.common.GMAEvent;

public class GmaAdError extends AdEventError {

    public GmaAdError(GMAEvent gmaEvent, String message, Object... args) {
        super(gmaEvent, message, args);
    }

    public GmaAdError(GMAEvent gmaEvent, Object... args) {
        super(gmaEvent, null, args);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public static GmaAdError createNotLoadedError(PlacementInfo placementInfo) {
        // The id, extra and message are passed again as arguments, next to the already formatted
        // message.
        String message = String.format("Cannot show ad that is not loaded for placement %s", placementInfo.id);
        return new GmaAdError(
            GMAEvent.AD_NOT_LOADED_ERROR,
            message,
            placementInfo.id,
            placementInfo.extra,
            message);
    }
}
