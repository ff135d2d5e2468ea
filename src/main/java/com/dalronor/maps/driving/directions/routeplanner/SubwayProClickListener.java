/*
 * Click handler for the subway map's pro icon. It opens the subscription screen for a result and
 * logs the icon click and the subscribe page display as two analytics events.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity;

public final class SubwayProClickListener implements View.OnClickListener {
    public final SubwayMapActivity activity;

    public SubwayProClickListener(SubwayMapActivity subwayMapActivity) {
        this.activity = subwayMapActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SubscribeActivity.class);
        // The result returns to the subway activity's onActivityResult under request code 4101.
        activity.startActivityForResult(intent, 4101);
        Analytics.logEvent("subway_map_page_click", "pro_icon");
        Analytics.logEvent("subscribe_page_display", "icon_subway");
    }
}
