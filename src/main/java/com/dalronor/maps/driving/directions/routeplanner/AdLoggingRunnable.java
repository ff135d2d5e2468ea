/*
 * Runnable that logs two analytics click events, one for the main page rectangle ad and one for
 * the weather page large ad.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class AdLoggingRunnable implements Runnable {
    public static final AdLoggingRunnable instance = new AdLoggingRunnable();

    @Override
    public final void run() {
        Analytics.logEvent("main_page_click", "ad_rectangle");
        Analytics.logEvent("weather_page_click", "ad_large");
    }


}
