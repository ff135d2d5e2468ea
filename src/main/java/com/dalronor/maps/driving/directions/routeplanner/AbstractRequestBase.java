/*
 * Abstract subtype of RequestBase that adds no members of its own.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class AbstractRequestBase extends RequestBase {}
