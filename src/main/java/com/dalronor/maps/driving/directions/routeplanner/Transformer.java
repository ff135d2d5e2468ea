/*
 * Adds no members to we2 and only names its two type parameters P and R.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface Transformer<P, R> extends we2<P, R> {

}
