/*
 * Handles a tap on a country in the subway map list. A country with exactly one city map opens the
 * preview for that city; any other count opens the country-and-favorites screen with the whole
 * country serialized to JSON. Each tap is logged as an analytics event.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayCountryAndFavoriteActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubwayCountryClickListener implements OnItemClickListener {
    public final SubwayMapActivity activity;

    public SubwayCountryClickListener(SubwayMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Reads the tapped item from the activity's adapter data by position, not from the adapter
        // argument, so the position must index that same list.
        if (activity.allCountryAdapter.getData().get(position).getCityMapBeans().size() == 1) {
            Intent intent = new Intent(activity, SubwayMapPreviewActivity.class);
            Bundle bundle = new Bundle();
            // The single city bean goes in through putSerializable, so its class must implement
            // Serializable.
            bundle.putSerializable("cityBean", activity.allCountryAdapter.getData().get(position).getCityMapBeans().get(0));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(activity, SubwayCountryAndFavoriteActivity.class);
            Bundle bundle2 = new Bundle();
            // The country travels as a JSON string, so the receiving screen must parse it back.
            bundle2.putString("countryBean", JsonUtils.toJSONString(activity.allCountryAdapter.getData().get(position)));
            intent2.putExtras(bundle2);
            activity.startActivity(intent2);
        }
        // Logged after either branch, with the same event name and value.
        Analytics.logEvent("subway_map_page_click", "all_countries");
    }
}
