/*
 * DialogConfig with a dismissed flag that starts false, plus a short constructor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Dialog;

public class DialogAdRequest extends DialogConfig {
    public boolean dismissed = false;

    public DialogAdRequest(RetryState retryState, String name,
            Dialog dialog, long timeout, int priority, boolean cancelable, boolean reloadOnDismiss) {
        super(retryState, name, dialog, timeout, priority, cancelable, reloadOnDismiss);
    }
    
    /**
     * Defaults: no dialog, a 1000 ms timeout, priority 0, and reload on dismiss enabled.
     */
    public DialogAdRequest(RetryState retryState, String name, boolean cancelable) {
        super(retryState, name, null, 1000L, 0, cancelable, true);
    }

}
