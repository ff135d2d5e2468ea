/*
 * Click handler on the weather screen. It opens the city list, passing along the screen's current
 * search text, and logs the click.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity;

public final class CityListClickListener implements View.OnClickListener{
    public final WeatherActivity activity;

    public CityListClickListener(WeatherActivity weatherActivity) {
        this.activity = weatherActivity;
    }

    @Override
    public final void onClick(View view) {
        WeatherActivity weatherActivity = this.activity;

        ScreenUtils.checkNotNull(weatherActivity, "");
        Intent intent = new Intent(weatherActivity, CityListActivity.class);
        // The weather screen's searchText travels as the myLocationCityName extra.
        intent.putExtra("myLocationCityName", weatherActivity.searchText);
        // Request code 4102 identifies this launch when the result comes back to the weather
        // activity.
        weatherActivity.startActivityForResult(intent, 4102);
        Analytics.logEvent("weather_page_click", "city_list");
    }
}
