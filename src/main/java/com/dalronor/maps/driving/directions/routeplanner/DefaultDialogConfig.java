/*
 * Concrete DialogConfig that adds a shorter constructor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Dialog;

public class DefaultDialogConfig extends DialogConfig {
    public DefaultDialogConfig(RetryState retryState, String name, Dialog dialog, long timeout, int priority, boolean cancelable,  boolean reloadOnDismiss) {
        super(retryState, name, dialog, timeout, priority, cancelable, reloadOnDismiss);
    }
    /**
     * Short form: no dialog, a 1000 timeout and priority 0, keeping the given cancel and reload
     * flags.
     */
    public DefaultDialogConfig(RetryState retryState, String name, boolean cancelable, boolean reloadOnDismiss) {
        super(retryState, name, null, 1000L, 0, cancelable, reloadOnDismiss);
    }
}
