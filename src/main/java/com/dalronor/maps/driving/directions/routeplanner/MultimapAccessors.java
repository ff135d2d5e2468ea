/*
 * Two static helpers that call c(key) on an av instance and return the result typed either as a
 * Set or as a Collection.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.applovin.exoplayer2.common.a.av;

import java.util.Collection;
import java.util.Set;

public final class MultimapAccessors {
    public static Set asSet(av multimap, Object key) {
        return multimap.c(key);
    }

    public static Collection asCollection(av multimap, Object key) {
        return multimap.c(key);
    }
}
