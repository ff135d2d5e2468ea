/*
 * Keeps a UIndicator's highlighted page in step with a ViewPager2 by mapping each selected item
 * into the indicator's page count and asking it to redraw.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.viewpager2.widget.ViewPager2;

import com.dalronor.maps.driving.directions.routeplanner.ui.widget.UIndicator;

public class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    public final UIndicator indicator;
    public final ViewPager2 pager;

    public IndicatorPageListener(UIndicator indicator, ViewPager2 pager) {
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * 位置改变事件
     *
     * @param position :int 页面位置
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        ViewPager2 viewPager = this.pager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            int currentPage = this.pager.getCurrentItem();
            // A zero count divides by 1 instead; with pageCount 3, item 7 highlights page 1.
            int count = indicator.pageCount != 0 ? indicator.pageCount : 1;
            indicator.currentPage = currentPage % count;
        }
        // The redraw is posted even without an adapter, so the indicator repaints its unchanged
        // page.
        indicator.postInvalidate();
    }
}
