/*
 * Sends event messages as service requests when an API key is set and the app settings are
 * enabled, and otherwise holds up to 200 of them in a shared list. flushPendingEvents replays the
 * held events through sendEvent once those conditions hold and then empties the list, so it is
 * meant to run after the key and settings become available.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class EventQueue {
    /**
     * Compound actions such as iterate-then-clear lock this list's own monitor, because the
     * synchronized wrapper only guards single calls.
     */
    public static final List<JsonMessage> pendingEvents = Collections.synchronizedList(new ArrayList<>());

    public static boolean hasPendingEvents() {
        synchronized(pendingEvents) {
            return pendingEvents.size() != 0;
        }
    }

    public static void flushPendingEvents() {
        AppInfo appinfo = AppController.getAppInfo();
        Objects.requireNonNull(appinfo);
        if (!AppInfo.apiKey.equals("") && appinfo.settings.enabled) {
            synchronized(pendingEvents) {
                for (JsonMessage event : pendingEvents) {
                    sendEvent(event);
                }

                pendingEvents.clear();
            }
        }
    }

    public static void sendEvent(JsonMessage event) {
        AppInfo appinfo = AppController.getAppInfo();
        Objects.requireNonNull(appinfo);
        if (!AppInfo.apiKey.equals("") && appinfo.settings.enabled) {
            // The payload object is taken from the event, given an api_key field, and put back
            // under the same name, so the sent message carries the key.
            JsonMessage payload = event.getObject("payload");
            if (SessionSettings.testMode) {
                ViewExtensions.helper.put(payload, "api_key", "");
            } else {
                Objects.requireNonNull(AppController.getAppInfo());
                ViewExtensions.helper.put(payload, "api_key", AppInfo.apiKey);
            }

            try {
                // A JSONException here is only printed, and the event is still sent.
                synchronized(event.json) {
                    event.json.remove("payload");
                }

                synchronized(event.json) {
                    event.json.put("payload", payload.json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            (new ServiceRequest("AdColony.log_event", 1, event)).send();
        } else {
            // keep the event until it can be sent, up to 200 events
            synchronized(pendingEvents) {
                if (200 > pendingEvents.size()) {
                    pendingEvents.add(event);
                }

            }
        }
    }
}
