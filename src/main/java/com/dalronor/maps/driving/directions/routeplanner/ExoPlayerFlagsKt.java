/*
 * Provides two flag helpers whose bodies are empty, so calling them changes nothing.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.applovin.exoplayer2.q;

public final class ExoPlayerFlagsKt {
    // No-op.
    public static void enableFlag(q.a target, boolean z) {
    }

    // No-op.
    public static void disableFlag(q.a target, boolean z) {
    }
}
