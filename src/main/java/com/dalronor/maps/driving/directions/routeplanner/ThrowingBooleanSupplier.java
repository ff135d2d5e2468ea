/*
 * Boolean supplier whose getAsBoolean may throw any checked Exception.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ThrowingBooleanSupplier {

    boolean getAsBoolean() throws Exception;

}
