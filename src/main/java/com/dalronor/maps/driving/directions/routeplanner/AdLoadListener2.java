/*
 * Listener interface that adds nothing to the members it inherits from AdCallback3.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface AdLoadListener2 extends AdCallback3 {
}
