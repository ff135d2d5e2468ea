/*
 * Helpers for a media source that ignore their argument: resolveSourceInfo returns null and
 * isSupported returns true.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.p;

public final class MediaSourceUtil {
  @Nullable
  public static ba resolveSourceInfo(p mediaSource) {
      return null;
  }

    public static boolean isSupported(p mediaSource) {
            return true;
    }
}
