/*
 * Value handed to ad load failure callbacks, built from a code, a message and a domain.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class AdLoadError {

    public AdLoadError(int code, String message, String domain) {
    }
}
