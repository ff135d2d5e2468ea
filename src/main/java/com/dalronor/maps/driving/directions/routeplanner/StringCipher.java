package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A hidden string of the ad loader. It is not decoded here; the call does nothing.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static void decrypt(byte[] data, byte[] key) {
    }
}
