package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Rewarded ad settings. The app shows no rewarded ad, so it keeps the defaults.
 */
public class RewardAdConfig extends InitConfig {
}
