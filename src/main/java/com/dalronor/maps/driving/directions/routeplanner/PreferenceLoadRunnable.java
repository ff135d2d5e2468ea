/*
 * Loads a long value from the app's shared preferences into the SDK config, then runs a
 * PreferenceSyncTask. The task runs inline on the main thread or is handed to TaskScheduler from
 * any other thread.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.SharedPreferences;

public final class PreferenceLoadRunnable implements Runnable {
  public final AdSdk state;
  public final AdApplication context;

  @Override
  public final void run() {
    AdSdk manager = this.state;
    AdApplication unit = this.context;
    String prefKey = manager.getConfig().prefKey;
    long defaultValue = manager.getConfig().cachedValue;
    SharedPreferences prefs = unit.getSharedPreferences(DebugUtils.getPrefsName(unit), 0);
    // A missing key keeps the configured cachedValue, so the stored value replaces it only when
    // present.
    long current = prefs.contains(prefKey) ? prefs.getLong(prefKey, defaultValue) : defaultValue;
    manager.getConfig().cachedValue = current;
    TaskScheduler scheduler = TaskScheduler.getInstance();
    PreferenceSyncTask syncTask = new PreferenceSyncTask(manager, unit);
    // On any thread other than the main one, the sync task is posted through the scheduler instead
    // of being run on the calling thread.
    if (!scheduler.isMainThread()) {
      scheduler.post(syncTask);
    } else {
      syncTask.run();
    }
  }
  public PreferenceLoadRunnable(AdSdk manager, AdApplication unit) {
    this.state = manager;
    this.context = unit;
  }
}
