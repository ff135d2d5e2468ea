package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The ad code's log lines and test unit ids are kept hidden as byte arrays. They are not decoded
 * here: every call gives an empty string.
 */
public final class AdLogger {
    private AdLogger() {
    }

    public static String log(byte[] data, byte[] key) {
        return "";
    }

    public static String format(byte[] data, byte[] key) {
        return "";
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
