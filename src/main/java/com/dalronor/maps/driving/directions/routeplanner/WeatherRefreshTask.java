/*
 * A Runnable wrapper that triggers a weather refresh on the activity's fragment list, so the
 * refresh can be handed to anything that schedules tasks.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment;

// Refreshes the weather shown by the most recently added fragment.
public final class WeatherRefreshTask
  implements Runnable
{
	public final WeatherActivity activity;

	public WeatherRefreshTask(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void run() {
		// An empty list makes the index -1, so get throws IndexOutOfBoundsException.
		WeatherFragment weatherFragment = activity.fragments.get(activity.fragments.size() - 1);
		weatherFragment.refreshWeather();
  }
}
