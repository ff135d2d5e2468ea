/*
 * Static helper named toParams that returns the result of player.b() unchanged.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.applovin.exoplayer2.q;

public final class PlayerExtensionsKt {

    public static final com.applovin.exoplayer2.ak toParams(q player) {
        return player.b();
    }
}
