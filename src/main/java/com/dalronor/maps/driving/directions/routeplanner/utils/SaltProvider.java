package com.dalronor.maps.driving.directions.routeplanner.utils;

/**
 * Named keys of the app's encrypted assets (AppDataHelper.loadAssetConfig decrypts asset "a/a" with
 * "salt_09_gps", WeatherActivity the city list "candc" with "candc"). The keys and the assets are
 * hidden in the first commit and not recovered here, so no key is given.
 */
public final class SaltProvider {

    public static byte[] getSalt(String name) {
        return new byte[0];
    }
}
