/*
 * A shared extractor factory for the player library. createExtractors returns whatever w.b builds,
 * and the Uri-aware overload hands this instance, the Uri and the map to ExtractorsCreator.a.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.w;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorFactory2 implements l {

    public static final ExtractorFactory2 instance = new ExtractorFactory2();

    public ExtractorFactory2() {
    }

    @Override
    public final h_2[] createExtractors() {
        return w.b();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsCreator.a(this, uri, map);
    }
}
