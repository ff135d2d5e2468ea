/*
 * Dialog settings record. The single constructor sets every field, including the inherited
 * retryState, name and reloadOnDismiss, so the field initializers below are always replaced by its
 * arguments.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Dialog;

public class DialogConfig extends AbstractDialogConfig {
    public int priority = 0;
    public boolean cancelable = false;
    public Dialog dialog = null;
    public long timeoutMillis = 1000L;
    public DialogConfig(RetryState retryState, String name, Dialog dialog, long timeout, int priority, boolean cancelable,  boolean reloadOnDismiss) {
        this.retryState = retryState;
        this.name = name;
        this.dialog = dialog;
        this.timeoutMillis = timeout;
        this.priority = priority;
        this.cancelable = cancelable;
        this.reloadOnDismiss = reloadOnDismiss;
    }
}
