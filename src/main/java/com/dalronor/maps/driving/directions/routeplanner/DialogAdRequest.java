package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Dialog;

public class DialogAdRequest extends DialogConfig {
    public boolean dismissed = false;

    public DialogAdRequest(RetryState type, String adKey,
            Dialog dialog, long delay, int cancelReason, boolean cancelable, boolean onDismiss) {
        super(type, adKey, dialog, delay, cancelReason, cancelable, onDismiss);
    }
    
    public DialogAdRequest(RetryState type, String adKey, boolean cancelable) {
        super(type, adKey, null, 1000L, 0, cancelable, true);
    }

}
