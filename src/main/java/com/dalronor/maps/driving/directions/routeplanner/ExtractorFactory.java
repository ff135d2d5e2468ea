/*
 * Shared extractor factory: the no-argument method returns the array from a static library call,
 * and the overload taking a Uri and a map passes itself and both arguments to
 * ExtractorsCreator.create.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorFactory implements l {

    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c.d();
    }

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsCreator.create(this, uri, map);
    }
}
