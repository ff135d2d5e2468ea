/*
 * Click listener bound to a SubwaySearchActivity that empties the activity's subway search field.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.subway.SubwaySearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SubwaySearchActivity activity;

    @Override
    public final void onClick(View v) {
        SubwaySearchActivity subwaySearchActivity = this.activity;
        // Throws a Kotlin null-check error if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(subwaySearchActivity, "this$0");
        // Setting text also runs any text watchers attached to the field.
        subwaySearchActivity.getBinding().etSubwaySearch.setText("");
    }

    public ClearSearchClickListener(SubwaySearchActivity activity) {
        this.activity = activity;
    }
}
