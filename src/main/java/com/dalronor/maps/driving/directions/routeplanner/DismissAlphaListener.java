/*
 * Popup dismiss listener that restores the host activity's window to full opacity.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAlphaListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(lp, "getAttributes(...)");
        // 1.0 is fully opaque. The attributes must be set back on the window for the change to
        // apply.
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    public DismissAlphaListener(Activity activity) {
        this.activity = activity;
    }
}
