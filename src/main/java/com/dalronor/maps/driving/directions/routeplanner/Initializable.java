/*
 * Single-method contract for objects that need an explicit initialize step.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface Initializable {
   void initialize();
}
