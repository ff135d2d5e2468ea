/*
 * Empty class with no fields or methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class Placeholder {
}
