/*
 * Gives subclasses a context, plus a BaseDialog helper built from that same context at
 * construction.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

public abstract class ContextBase {

    public Context context;
    public BaseDialog helper;

    public ContextBase(Context context) {
        this.context = context;
        this.helper = new BaseDialog(this.context);
    }
}
