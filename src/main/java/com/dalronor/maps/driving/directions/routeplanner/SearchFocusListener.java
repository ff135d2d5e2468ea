/*
 * Focus handler for the search field of SearchLocationActivity. When the field gains focus, it
 * makes sure a SoundInputDialog exists and updates the clear-input control from whether the field
 * is empty.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dalronor.maps.driving.directions.routeplanner.dialog.SoundInputDialog;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchLocationActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Losing focus changes nothing.
        if (hasFocus) {
            // The dialog is created on first focus and reused afterwards; the activity is passed
            // as both constructor arguments.
            if (activity.getSoundInputDialog() == null) {
                activity.setSoundInputDialog(new SoundInputDialog(activity, activity));
            }
            String searchText = activity.getBinding().etSearchLocation.getText().toString();
            // Empty text passes true to updateClearInput; any text, even one space, passes false.
            if (searchText == null || searchText.length() == 0) {
                activity.updateClearInput(true);
            } else {
                activity.updateClearInput(false);
            }
        }
    }

    public SearchFocusListener(SearchLocationActivity activity) {
        super();
        this.activity = activity;
    }


}
