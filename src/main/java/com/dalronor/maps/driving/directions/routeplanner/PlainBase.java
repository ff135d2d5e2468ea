/*
 * Concrete subclass of AdSlotBase that adds no fields or methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class PlainBase
        extends AdSlotBase {}
