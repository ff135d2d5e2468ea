package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainInterstitialConfig extends InitConfig {

    public RetryState adSlot = null;
    public final ArrayList<Class<? extends Activity>> excludedActivities = new ArrayList<>();
    /** Asked as an app screen resumes whether to load an interstitial then; null never does. */
    public ReadyCheck readyCheck = null;

    public interface ReadyCheck {
        boolean isReady();
    }

    @Override
    public long getExpiryMillis() {
        return TimeUnit.MINUTES.toMillis(50L);
    }

}
