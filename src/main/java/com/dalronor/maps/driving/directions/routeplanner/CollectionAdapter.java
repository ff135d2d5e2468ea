/*
 * Static helper that passes the key to source.a and returns that result typed as a raw Collection.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

public final class CollectionAdapter {
    public static Collection toCollection(ap source, Object key) {
        return source.a(key);
    }
}
