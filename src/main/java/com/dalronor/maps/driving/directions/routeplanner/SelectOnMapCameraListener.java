/*
 * While the map camera moves on the select-on-map screen, shows the loading-address string in the
 * location text view.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SelectOnMapActivity;

public final class SelectOnMapCameraListener implements GoogleMap.OnCameraMoveListener {
    public final SelectOnMapActivity activity;

    public SelectOnMapCameraListener(SelectOnMapActivity selectOnMapActivity) {
        this.activity = selectOnMapActivity;
    }

    @Override
    public final void onCameraMove() {
        // Called for every camera move event, so the text is set many times during a single pan.
        Intrinsics.checkNotNullParameter(activity, "");
        activity.getBinding().tvSelectOnMapSelectLocation.setText(activity.getString(R.string.loading_address));
    }
}
