package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Settings of the interstitials loaded apart from the main unit. The app has none, so it keeps the defaults.
 */
public class InterstitialAdConfig extends InitConfig {
}
