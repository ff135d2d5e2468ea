package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Plain dialog shared by the app's own dialogs: no title bar and a transparent window, so only the
 * content layout's own shape shows.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // Must come before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Centres the window, 280 dp wide, as the app's centred dialogs are.
     */
    public void centre() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = (int) (280 * getContext().getResources().getDisplayMetrics().density);
            window.setAttributes(params);
        }
    }
}
