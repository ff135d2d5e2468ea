/*
 * A Declaration that also exposes a return type as an AbstractKotlinType2.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ReturnTypeProvider extends Declaration {
    AbstractKotlinType2 getReturnType();
}
