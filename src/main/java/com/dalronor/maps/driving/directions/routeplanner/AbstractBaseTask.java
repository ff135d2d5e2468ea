/*
 * Abstract subclass of AbstractRequestBase that adds no members or behaviour.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class AbstractBaseTask extends AbstractRequestBase {
}
