/*
 * Routing contract extending RouteBase that builds, adjusts and refreshes EmptyMarker2 requests
 * and reports whether a RouteFilter is supported.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface NavigationRouter extends RouteBase {
  EmptyMarker2 applyOptions(EmptyMarker2 options);

  EmptyMarker2 createRequest(AdCacheMarker marker);

  EmptyMarker2 refreshRequest(EmptyMarker2 request);

  boolean isSupported(RouteFilter filter);
}
