package com.dalronor.maps.driving.directions.routeplanner;

/**
 * A hidden string of the ad set-up. It is not decoded here; the call does nothing.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static void decrypt(byte[] data, byte[] key) {
    }
}
