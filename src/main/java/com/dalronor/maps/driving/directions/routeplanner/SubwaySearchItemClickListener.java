/*
 * Handles taps in the subway search results. It looks up the tapped entry in the activity's search
 * adapter and, depending on the entry's type, opens either the city map preview or the country and
 * favorites screen. Entries of any other type are ignored.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalronor.maps.driving.directions.routeplanner.module.SearchDelegateBean;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayCountryAndFavoriteActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwayMapPreviewActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity;

public final class SubwaySearchItemClickListener implements OnItemClickListener {
    public final SubwaySearchActivity subwaySearchActivity;

    public SubwaySearchItemClickListener(SubwaySearchActivity subwaySearchActivity) {
        this.subwaySearchActivity = subwaySearchActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SubwaySearchActivity activity = this.subwaySearchActivity;
        // The click position indexes the adapter's data list directly. The type is compared with
        // the CITY and COUNTRY constants from the companion.
        int type = activity.searchAdapter.getData().get(position).getType();
        SearchDelegateBean.Companion companion = SearchDelegateBean.Companion;
        if (type == companion.getCITY()) {
            Intent intent = new Intent(activity, SubwayMapPreviewActivity.class);
            Bundle bundle = new Bundle();
            // The city bean is passed as a Serializable extra under "cityBean".
            bundle.putSerializable("cityBean", activity.searchAdapter.getData().get(position).getCityBean());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == companion.getCOUNTRY()) {
            Intent intent2 = new Intent(activity, SubwayCountryAndFavoriteActivity.class);
            Bundle bundle2 = new Bundle();
            // The country bean is turned into a JSON string under "countryBean", so the receiving
            // screen must parse it back.
            bundle2.putString("countryBean", JsonUtils.toJSONString(activity.searchAdapter.getData().get(position).getCountryBean()));
            intent2.putExtras(bundle2);
            activity.startActivity(intent2);
        }
    }
}
