/*
 * Runnable that puts a city's name into the search screen's my-location text view. A null city
 * sets null text, which the TextView shows as empty.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.SearchCityActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet;
import kotlin.jvm.internal.Intrinsics;

public final class SetCityNameRunnable implements Runnable {
    public final SearchCityActivity activity;
    public final CityBeanNet city;

    @Override
    public final void run() {
        // Throws a Kotlin null-check error if the runnable was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().tvAddCityMyLocation.setText(city != null ? city.name : null);
    }

    public SetCityNameRunnable(SearchCityActivity activity, CityBeanNet city) {
        this.activity = activity;
        this.city = city;
    }
}
