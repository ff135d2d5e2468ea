package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Banner settings; items are the banners loaded at start-up.
 */
public class BannerConfig extends AdCacheConfig<AdItem> {
}
