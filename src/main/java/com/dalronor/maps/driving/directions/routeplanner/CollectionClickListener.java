/*
 * Toggles the favorite state of the previewed subway map. The stored state decides which branch
 * runs, so the icon and the logged event follow what AppDataHelper reports, not what the icon
 * showed before the tap.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;

/**
 * Adds the previewed map to the favorites or removes it, and shows the new state on the icon.
 */
public final class CollectionClickListener implements View.OnClickListener {

    public final SubwayMapPreviewActivity activity;

    public CollectionClickListener(SubwayMapPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Already a favorite: remove it and show the normal icon. Otherwise add it and show the
        // favorites icon. Each branch logs its own action under the same event name.
        if (AppDataHelper.isSubwayMapFavorite(activity.cityMapBean)) {
            AppDataHelper.removeSubwayMapFavorite(activity.cityMapBean);
            activity.binding.ivSubwayPreviewCollection.setImageResource(R.drawable.ic_subway_map_favorites_normal);
            Analytics.logEvent("subway_map_picture_page_click", "favorite_remove");
        } else {
            AppDataHelper.addFavoriteSubwayMap(activity.cityMapBean);
            activity.binding.ivSubwayPreviewCollection.setImageResource(R.drawable.ic_subway_map_favorites);
            Analytics.logEvent("subway_map_picture_page_click", "favorite_add");
        }
    }
}
