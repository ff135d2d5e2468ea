/*
 * Holds a SubwayMapActivity and uses it as the Context for starting another activity from a view
 * click.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayCountryAndFavoriteActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSeeAllClickListener
        implements View.OnClickListener {

    public final SubwayMapActivity activity;

    public FavoriteSeeAllClickListener(SubwayMapActivity activity) {
        this.activity = activity;
    }

    /*
     * 点击“查看全部收藏”：打开收藏列表页面并上报点击事件
     */
    @Override
    public final void onClick(View v) {
        // The activity is widened to Activity so it can serve as the Intent's context; a null
        // field fails the Kotlin null check here, before any Intent is built.
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(
                context,
                ""
        );
        Intent intent = new Intent(
                context,
                SubwayCountryAndFavoriteActivity.class
        );
        // The launched SubwayCountryAndFavoriteActivity receives the boolean extra isFavorite set
        // to true.
        intent.putExtra("isFavorite", true);
        context.startActivity(intent);
        // The event is logged only after startActivity returns, so a launch that throws skips the
        // analytics call.
        Analytics.logEvent(
                "subway_map_page_click",
                "favorite_see_all"
        );
    }

}
