/*
 * One-shot global layout listener. On the first layout while attached, it calls update,
 * unregisters itself from view and clears attached.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutStabilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View view;
    public boolean attached;

    public void update() {
        throw null;
    }

    @Override
    public void onGlobalLayout() {
        if (this.attached) {
            // update runs before unregistering, so if it throws, the listener stays registered and
            // attached stays true.
            update();
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            attached = false;
        }
    }
}
