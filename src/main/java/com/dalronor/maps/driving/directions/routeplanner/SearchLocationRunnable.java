/*
 * Runnable that, when run, clears the search activity's noticed-location flag by calling
 * setNoticedLocation(false).
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity;

public final class SearchLocationRunnable implements Runnable {
  public final SearchLocationActivity activity;

  @Override
  public final void run() {
    activity.setNoticedLocation(false);
  }
  public SearchLocationRunnable(SearchLocationActivity searchActivity) {
    this.activity = searchActivity;
  }
}
