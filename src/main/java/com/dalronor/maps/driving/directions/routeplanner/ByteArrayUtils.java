package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A hidden string of the consent step. It is not decoded here; the call does nothing.
 */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static void decode(byte[] data, byte[] key) {
    }
}
