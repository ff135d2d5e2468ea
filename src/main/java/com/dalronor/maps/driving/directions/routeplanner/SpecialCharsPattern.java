/*
 * Regex matching one character that is neither a Unicode letter nor an ASCII digit.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.text.Regex;

public final class SpecialCharsPattern {

    public static final Regex nonAlphanumericRegex = new Regex("[^\\p{L}\\p{Digit}]");
}
