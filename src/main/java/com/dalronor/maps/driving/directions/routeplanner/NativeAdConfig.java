package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Native ad settings; items are the native ads loaded at start-up.
 */
public class NativeAdConfig extends AdCacheConfig<AdItem> {
}
