package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Whether the user has paid to remove the ads (BillingRepository.isReady).
 */
public final class AdFreeStatus {
    private static final AdFreeStatus INSTANCE = new AdFreeStatus();

    private AdFreeStatus() {
    }

    public static AdFreeStatus getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree() {
        return BillingRepository.getInstance().isReady();
    }
}
