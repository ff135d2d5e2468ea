package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A tap on a category tab scrolls the category list so that row reaches the top. The tab is
 * selected at once, and the list's scrolling leaves the indicator alone until the user touches the
 * list again.
 */
public final class TabClickListener implements View.OnClickListener {
    public final NearbyActivity activity;
    public final LinearSmoothScroller smoothScroller;
    public final int index;

    public TabClickListener(NearbyActivity activity, LinearSmoothScroller smoothScroller, int index) {
        this.activity = activity;
        this.smoothScroller = smoothScroller;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.setSuppressIndicatorSync(true);
        activity.setCurrentPage(index);
        IPagerNavigator navigator = activity.getBinding().indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageSelected(index);
            navigator.onPageScrolled(index, 0f, 0);
        }
        RecyclerView.LayoutManager layoutManager = activity.getBinding().rvBottom.getLayoutManager();
        if (layoutManager != null) {
            smoothScroller.setTargetPosition(index);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
