package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AdConfig2 extends InitConfig {

    public RetryState adSlot = null;
    public final ArrayList<Class<? extends Activity>> excludedActivities = new ArrayList<>();

    @Override
    public long getExpiryMillis() {
        return TimeUnit.MINUTES.toMillis(50L);
    }

}
