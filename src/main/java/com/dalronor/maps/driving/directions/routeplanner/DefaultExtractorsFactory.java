/*
 * Singleton extractor factory. The Uri-and-headers variant goes through ExtractorsCreator, and the
 * no-argument variant returns the array from a static call into the player library.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory implements l {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsCreator.createExtractorsFor(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a.d();
    }
}
