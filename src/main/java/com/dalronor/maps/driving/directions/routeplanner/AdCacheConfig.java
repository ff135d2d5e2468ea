package com.dalronor.maps.driving.directions.routeplanner;

import java.util.ArrayList;

/**
 * Settings of a format whose ads are kept per view (banners, native ads).
 */
public class AdCacheConfig<S extends AdSlotBase> extends AbstractRequestBase {
    /** Keep one listener per view and hand loaded ads to the view's current host. */
    public boolean enabled = false;
    /** Put the loaded ad view into its container. */
    public boolean keepViews = true;
    /** Keep ads and load states per ad unit rather than per view, so views of one unit share its ad. */
    public boolean keyedByType = true;
    /** Slots loaded ahead, at start-up. */
    public final ArrayList<S> items = new ArrayList<>();
}
