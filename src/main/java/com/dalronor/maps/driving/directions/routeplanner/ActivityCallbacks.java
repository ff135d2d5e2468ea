package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Marks the app's own screens (BaseActivity and its subclasses), the ones an app-open ad may be
 * shown over.
 */
public interface ActivityCallbacks {
}
