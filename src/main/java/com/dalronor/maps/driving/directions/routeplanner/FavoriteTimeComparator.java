/*
 * Orders city map entries by favorite time, newest first. It holds no state, so the shared
 * INSTANCE serves every caller.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse;

import java.util.Comparator;

/**
 * 比较fav time
 */
public final class FavoriteTimeComparator implements Comparator<SubwayMapResponse.CityMapBean> {
    public static final FavoriteTimeComparator INSTANCE = new FavoriteTimeComparator();

    @Override
    public final int compare(SubwayMapResponse.CityMapBean first, SubwayMapResponse.CityMapBean second) {
        // Arguments are swapped to get descending order. Times 5 and 9 give Long.compare(9, 5) =
        // 1, so the entry with 9 sorts first, and no subtraction can overflow.
        return Long.compare(second.getFavoriteTime(), first.getFavoriteTime());
    }
}
