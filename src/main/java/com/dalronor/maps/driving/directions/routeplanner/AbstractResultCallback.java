/*
 * Abstract AdCallback3 bound to AdResponseInfo that adds no members of its own.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class AbstractResultCallback implements AdCallback3<AdResponseInfo> {
}
