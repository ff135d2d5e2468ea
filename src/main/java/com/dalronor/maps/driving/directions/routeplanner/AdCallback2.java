/*
 * Receives ad lifecycle events for an ad of type A. Every method is an empty default, so an
 * implementer overrides only the events it needs.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface AdCallback2<A> {
    default void onAdClicked() {}
    default void onAdClosed() {}
    default void onAdFailedToLoad(AdLoadError loadError) {}
    default void onAdImpression() {}
    default void onAdLoaded(AdLoadResult<A> loadResult) {}
    default void onAdReady() {}
    default void onAdClosed(boolean shown) {}
}
