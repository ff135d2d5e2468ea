package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity;

/**
 * While the place sheet is dragged up, the right-side tools and the my-location button fade out;
 * they are hidden once it is expanded and shown again once it is collapsed.
 */
public final class NavigationBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final NavigationActivity activity;

    public NavigationBottomSheetCallback(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            NavigationActivity.Companion.setRightFunctionVisible(activity, false);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            NavigationActivity.Companion.setRightFunctionVisible(activity, true);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // slideOffset runs from 0 (collapsed) to 1 (expanded); below 0 the sheet is hiding and the
        // tools stay opaque.
        float alpha = 1f - Math.max(0f, slideOffset);
        activity.getBinding().llNavigationRightFunction.setAlpha(alpha);
        activity.getBinding().ivNavigationMyLocation.setAlpha(alpha);
    }
}
