package com.dalronor.maps.driving.directions.routeplanner;

/**
 * View ids used by the immersion bar.
 */

public class ImmersionViewIds {
  /**
   * The id of the status bar view.
   */
  public static final int statusBarViewId= R.id.immersion_status_bar_view;

  public static final int navigationBarViewId= R.id.immersion_navigation_bar_view;
}
