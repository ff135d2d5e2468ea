package com.dalronor.maps.driving.directions.routeplanner;

/**
 * What an AdEventListener does with the events it does not handle: nothing.
 */
public final class AdEventListenerDefaults {
    private AdEventListenerDefaults() {
    }

    public static void onAdClicked(AdEventListener<?> listener) {
    }

    public static void onAdClosed(AdEventListener<?> listener) {
    }

    public static void onAdImpression(AdEventListener<?> listener) {
    }

    public static void onAdOpened(AdEventListener<?> listener) {
    }
}
