package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Attribute sets the ui.widget views read with obtainStyledAttributes, each in the index order
 * their constructors use.
 */
public final class WidgetStyleables {

    /** 0 back icon, 1 right icon, 2 title text. */
    public static final int[] TitleBar = {
            R.attr.title_bar_back_icon, R.attr.title_bar_right_icon, R.attr.title_bar_title
    };

    /**
     * 0 radius, 1 pill radius, 2 selected height, 3 selected length, 4 padding, 5 unselected
     * color, 6 orientation, 7 corner radius, 8 bar height, 9 selected width, 10 unselected width,
     * 11 selected color, 12 dot spacing, 13 style.
     */
    public static final int[] Indicator = {
            R.attr.indicator_radius, R.attr.indicator_pill_radius, R.attr.indicator_selected_height,
            R.attr.indicator_selected_length, R.attr.indicator_padding, R.attr.indicator_unselected_color,
            R.attr.indicator_orientation, R.attr.indicator_corner_radius, R.attr.indicator_bar_height,
            R.attr.indicator_selected_width, R.attr.indicator_unselected_width,
            R.attr.indicator_selected_color, R.attr.indicator_spacing, R.attr.indicator_style
    };

    private WidgetStyleables() {
    }
}
