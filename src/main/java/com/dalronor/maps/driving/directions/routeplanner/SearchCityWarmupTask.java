/*
 * Shared runnable instance. Each run only reads SearchCityActivity.TYPE_NONE into a local variable
 * and then returns.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity;

public final class SearchCityWarmupTask implements Runnable {
    public static final SearchCityWarmupTask INSTANCE = new SearchCityWarmupTask();

    @Override
    public final void run() {
        int i = SearchCityActivity.TYPE_NONE;
    }
}
