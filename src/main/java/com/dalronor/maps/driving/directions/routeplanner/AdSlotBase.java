package com.dalronor.maps.driving.directions.routeplanner;

/**
 * An ad unit loaded ahead, before a screen asks for it.
 */
public class AdSlotBase {
    public RetryState adUnit = null;
}
