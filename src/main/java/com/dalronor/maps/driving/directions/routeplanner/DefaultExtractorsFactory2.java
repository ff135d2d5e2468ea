/*
 * Singleton implementing l with two methods. The Uri-and-map method passes this instance and both
 * arguments to ExtractorsCreator.create. createExtractors returns the result of
 * com.applovin.exoplayer2.e.a.a.e() directly.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements l {
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsCreator.create(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a.e();
    }
}
