/*
 * A NestedScrollView adding no behaviour; its only constructor, the one layout inflation calls,
 * hands context and attributes up.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
