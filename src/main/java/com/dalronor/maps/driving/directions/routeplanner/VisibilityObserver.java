/*
 * Handles visibility events for one BoundView and ignores any event that BoundView.matches
 * rejects.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

// 根据事件状态切换目标 View（及其镜像 View）的可见性
public class VisibilityObserver
        implements VisibilityStateHandler {

    public final BoundView target;

    public VisibilityObserver(BoundView target) {
        this.target = target;
    }

    @Override
    public void onVisibilityChanged(ServiceRequest event) {
        boolean matchesEvent;
        View mirrorView;
        matchesEvent = BoundView.matches(target, event);
        if (!matchesEvent) {
            return;
        }

        // Only a state matching visible shows the views. Any other state, including an unknown
        // one, hides them as INVISIBLE rather than GONE, so they keep their layout space.
        if (ViewExtensions.clickHelper.matchesState(event.state, "visible")) {
            target.setVisibility(View.VISIBLE);
            // The mirror view follows only when mirrorVisibility is set and a mirror exists; the
            // local copy avoids reading the field twice.
            if (target.mirrorVisibility && (mirrorView = target.mirrorView) != null) {
                mirrorView.setVisibility(View.VISIBLE);
            }
        } else {
            target.setVisibility(View.INVISIBLE);
            if (target.mirrorVisibility && (mirrorView = target.mirrorView) != null) {
                mirrorView.setVisibility(View.INVISIBLE);
            }
        }
        return;
    }

}
