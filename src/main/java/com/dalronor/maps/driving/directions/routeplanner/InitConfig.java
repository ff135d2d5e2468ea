package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Settings of a full-screen format (interstitial, app-open, rewarded).
 */
public class InitConfig extends AbstractRequestBase {
}
