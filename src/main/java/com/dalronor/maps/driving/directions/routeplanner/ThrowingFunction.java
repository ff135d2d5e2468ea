/*
 * Function from T to R whose apply may throw any checked exception.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ThrowingFunction<T, R> {
   R apply(T input) throws Exception;
}
