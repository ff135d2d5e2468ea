/*
 * Click handler for a city row in CityListActivity that, outside edit mode, either reopens the
 * weather screen or hands the chosen city back to the caller, then closes the list. It reads the
 * activity's isEditMode and shouldOpenWeather flags at click time, so both must hold their
 * intended values before a click arrives.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.weather.CityListActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityAndCountryNameBean;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet;
import kotlin.jvm.internal.Intrinsics;

public final class CityItemClickListener implements View.OnClickListener {
    public final CityListActivity activity;
    public final CityBeanNet cityBean;

    @Override
    public final void onClick(View view) {
        CityListActivity activity = this.activity;
        CityBeanNet beanNet = this.cityBean;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Clicks made while the list is in edit mode do nothing here.
        if (!activity.isEditMode) {
            if (activity.shouldOpenWeather) {
                Intent intent = new Intent(activity, WeatherActivity.class);
                intent.putExtra("clickIndex", 0);
                intent.putExtra("needRequestPermission", false);
                // Asks ActivityStack to finish an existing WeatherActivity before a fresh one is
                // started.
                ActivityStack.getInstance().finishActivity(WeatherActivity.class);
                activity.startActivity(intent);
            } else {
                // A null bean still yields a CityAndCountryNameBean, with null name and null
                // country.
                CityAndCountryNameBean cityBeanBean = new CityAndCountryNameBean(beanNet != null ? beanNet.name
                        : null, beanNet != null ? beanNet.country : null);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("weatherMyCityNameJump", cityBeanBean);
                intent.putExtras(bundle);
                // The caller receives result code 8200, with the city stored under the key
                // weatherMyCityNameJump.
                activity.setResult(8200, intent);
            }
            // Both branches reach this point: the list activity is finished and its checked states
            // are then cleared.
            activity.finish();
            activity.clearCheckedStates();
        }
    }

    public CityItemClickListener(CityListActivity cityListActivity, CityBeanNet cityBeanNet) {
        this.activity = cityListActivity;
        this.cityBean = cityBeanNet;
    }
}
