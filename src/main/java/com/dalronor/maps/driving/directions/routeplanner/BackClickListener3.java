package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity;

public final class BackClickListener3 implements View.OnClickListener {

    public final SubwaySearchActivity activity;

    public BackClickListener3(SubwaySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
