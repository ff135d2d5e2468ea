package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import java.util.ArrayList;

/**
 * App-open ad settings: the unit, how long a loaded ad stays valid, the activities it never shows
 * over, and the listeners of its loads and shows.
 */
public class OpenAdConfig extends InitConfig {
    public RetryState unit = null;
    /** Names the ad's place in events; while it is set, a show also waits out the other ads. */
    public String switchKey = null;
    /** A loaded app-open ad is dropped after this long (Google keeps them for four hours). */
    public long intervalMs = 14040000L;
    public OpenAdLoadListener loadListener = null;
    public AdShowCallback showListener = null;
    public final ArrayList<Class<? extends Activity>> excludedActivities = new ArrayList<>();
}
