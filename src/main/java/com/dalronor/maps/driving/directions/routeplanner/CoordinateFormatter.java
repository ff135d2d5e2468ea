/*
 * Static helpers that format a latitude and longitude as degrees, minutes and seconds, map the
 * app's travel mode to the Google Maps name, and test whether location and speech input are
 * available. formatLatLng, isSpeechAvailable and isVoiceInputAvailable only forward to another
 * method.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.speech.RecognizerIntent;

import androidx.core.location.LocationManagerCompat;

import java.util.Locale;

public class CoordinateFormatter {

    /**
     * Degrees, minutes and seconds with the hemisphere letter, e.g. 40°42'46.1"N 74°00'21.5"W.
     */
    public static String format(double latitude, double longitude) {
        return toDms(latitude, "N", "S") + " " + toDms(longitude, "E", "W");
    }

    public static String formatLatLng(double latitude, double longitude) {
        return format(latitude, longitude);
    }

    private static String toDms(double value, String positive, String negative) {
        double abs = Math.abs(value);
        // Rounding to whole tenths of a second first lets seconds carry into minutes, so 59.96
        // seconds never prints as 60.0. For 74.00597 the steps are: 74.00597 × 36000 = 2664214.92,
        // which rounds to 2664215. Dividing by 36000 gives 74°, (2664215 / 600) % 60 gives 0', and
        // 2664215 % 600 = 215 gives 21.5".
        long tenthsOfSeconds = Math.round(abs * 36000);
        int degrees = (int) (tenthsOfSeconds / 36000);
        int minutes = (int) (tenthsOfSeconds / 600 % 60);
        double seconds = (tenthsOfSeconds % 600) / 10.0;
        // The sign only picks the letter. Locale.US keeps the decimal separator a dot on any
        // device locale.
        return String.format(Locale.US, "%d°%02d'%04.1f\"%s", degrees, minutes, seconds, value < 0 ? negative : positive);
    }

    /**
     * The travelmode value of a Google Maps directions URL for the app's travel mode; cycling is
     * called bicycling there.
     */
    public static String getGoogleTravelMode(String travelMode) {
        // Any other mode, null included, is returned unchanged.
        if ("cycling".equals(travelMode)) {
            return "bicycling";
        }
        return travelMode;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location being off.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * True when some installed activity answers the speech recognition intent.
     */
    public static boolean isSpeechRecognizerAvailable(Context context) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean isSpeechAvailable(Context context) {
        return isSpeechRecognizerAvailable(context);
    }

    public static boolean isVoiceInputAvailable(Context context) {
        return isSpeechRecognizerAvailable(context);
    }
}
