/*
 * Contract for cache keys: a key writes its identity into a MessageDigest and redeclares equals
 * and hashCode. charset holds UTF-8 for encoding text.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset charset = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
