package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * The app's open screens, pushed by BaseActivity as each is created.
 */
public class ActivityStack {

    public static Stack<Activity> activityStack;
    private static ActivityStack instance;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Finishes every screen of the class on the stack and takes it off.
     */
    public void finishActivity(Class<?> activityClass) {
        if (activityStack == null) {
            return;
        }
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(activityClass)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
